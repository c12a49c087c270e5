/*
 * Creates the Android view that shows the foreground video: it inflates a layout, finds its
 * PlayerView and binds the given ExoPlayer to it.
 */
package com.lanvora.headlines.v2.features.landing.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lanvora.headlines.v2.features.landing.R

internal class MainSectionPlayerViewFactory(
    private val exoPlayerForeground: ExoPlayer
) : (Context) -> FrameLayout {
    override fun invoke(context: Context): FrameLayout {
        // With a null root and attachToRoot set to false, inflate returns the layout's own root
        // view. The cast throws if that root is not a FrameLayout.
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.player_view, null, false) as FrameLayout
        // If no view has this id, the safe call skips setup, and the frame is returned with no
        // player attached.
        inflatedView.findViewById<PlayerView>(R.id.player_view)?.apply {
            player = exoPlayerForeground
            // Hiding the controller removes the on-screen playback controls from the video.
            useController = false
            clipToOutline = false
        }
        return inflatedView
    }
}
