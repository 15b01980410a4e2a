/*
 * Lazily creates the single BackupApi client from the shared NetworkApi on first access.
 */
@file:JvmName("NetworkApiKt")

package com.dl.day.note.network

import app.api.BackupApi

val apiService: BackupApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.getInstance().createService(
            BackupApi::class.java,
            "https://notepad-files.example"
        )
    }
