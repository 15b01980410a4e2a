/*
 * Exposes one process-wide HttpRequestCoroutine, created once on first access.
 */
package com.dl.day.note.datas.repository.request

import lib.daynote.app.core.remote.http.request.HttpRequestCoroutine

val HttpRequestCoroutine: HttpRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestCoroutine()
}
