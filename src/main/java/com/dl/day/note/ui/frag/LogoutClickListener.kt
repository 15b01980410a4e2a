package com.dl.day.note.ui.frag

import android.view.View
import app.payment.Analytics

/**
 * Shared click listener for the logged-out header: opens the login page through Analytics.
 */
val LogoutClickListener: View.OnClickListener = View.OnClickListener { Analytics.openLogin() }
