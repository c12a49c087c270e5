package com.lanvora.headlines.v2.activities

import androidx.activity.ComponentActivity

/** The base of the app's Compose activities (Hilt_MainActivity extends it, MainActivity extends that). */
abstract class BaseComposeActivity : ComponentActivity()
