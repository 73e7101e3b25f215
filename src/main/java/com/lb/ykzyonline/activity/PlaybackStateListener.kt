/*
 * Listens for player state changes but does nothing for any state.
 */
package com.lb.ykzyonline.activity

import com.google.android.exoplayer2.Player

class PlaybackStateListener : Player.Listener{
    override fun onPlaybackStateChanged(playbackState: Int) {

    }
}
