package com.app.dalvomex

import android.os.Bundle
import app.startup.flow.BaseSnackbarActivity
import app.startup.flow.WelcomeWebLoginClickListener
import app.databinding.DialogButtonBinding

/**
 * Its layout hosts the sign-in by phone and one-time code (the login graph); the action button
 * opens the web portal's sign-in, handled by WelcomeWebLoginClickListener.
 */
class WelcomeActivity : BaseSnackbarActivity() {

    private lateinit var binding: DialogButtonBinding

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actionButton.setOnClickListener(WelcomeWebLoginClickListener(this@WelcomeActivity))
    }
}
