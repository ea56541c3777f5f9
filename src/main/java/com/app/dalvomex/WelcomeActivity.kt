package com.app.dalvomex

import android.os.Bundle
import app.startup.flow.BaseSnackbarActivity
import app.startup.flow.WelcomeWebLoginClickListener
import app.databinding.ActivityWelcomeBinding

/**
 * Its layout hosts the sign-in by phone and one-time code (the login graph); the action button
 * opens the web portal's sign-in, handled by WelcomeWebLoginClickListener.
 */
class WelcomeActivity : BaseSnackbarActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actionButton.setOnClickListener(WelcomeWebLoginClickListener(this@WelcomeActivity))
    }
}
