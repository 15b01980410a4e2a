package com.dl.day.note.ui.frag

import android.view.View
import paysdk.Analytics

/**
 * Shared click listener that logs the current user out through Analytics.
 */
val LogoutClickListener: View.OnClickListener = View.OnClickListener { Analytics.logout() }
