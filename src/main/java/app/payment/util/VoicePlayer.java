/*
 * Plays raw-resource audio through one lazily created MediaPlayer, shared through a holder-class
 * singleton. play stores a single PlayCallback, resets the player, points it at an
 * android.resource URI for the resource id, and prepares asynchronously. The listeners installed
 * once by initListeners start playback when preparation finishes, and clear the callback after
 * reporting completion or error. adjustVolume saves the current music-stream volume in the volume
 * field, and setMaxVolume writes that saved level back, so they work as a pair. volume starts at
 * 0.
 */
package app.payment.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import app.pay.core.PayManager;

import java.io.IOException;

public class VoicePlayer {

    /**
     * Null until the first play call creates it together with its listeners.
     */
    public MediaPlayer player;
    public PlayCallback callback;
    public int playTarget;
    public int volume;

    public interface PlayCallback {

        void onError2();

        void onCompletion2();

        void onPrepared2(int duration);
    }

    public static VoicePlayer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        /**
         * The holder class loads only on the first getInstance call, which creates the instance
         * lazily.
         */
        @SuppressLint("StaticFieldLeak")
        public static final VoicePlayer INSTANCE = new VoicePlayer();
    }

    public final void initListeners() {
        AudioAttributes audioAttributes = new AudioAttributes
                .Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setFlags(2)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        player.setAudioAttributes(audioAttributes);

        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.debug("VoicePlayMgr", "init setOnErrorListener onError what = " + what + ",extra = " + extra);
                if (callback != null) {
                    callback.onError2();
                    callback = null;
                    // The callback is cleared before returning false. Returning false makes
                    // MediaPlayer also invoke the completion listener, which then finds no
                    // callback and reports nothing a second time.
                    playTarget = 0;
                }
                return false;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Logger.debug("VoicePlayMgr", "init setOnCompletionListener onCompletion");
                if (callback != null) {
                    callback.onCompletion2();
                    callback = null;
                    playTarget = 0;
                }
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Logger.debug("VoicePlayMgr", "init setOnPreparedListener onPrepared");
                // The duration is converted from milliseconds to whole seconds, so 2,750 ms is
                // reported as 2. Playback starts right after the callback.
                if (callback != null) callback.onPrepared2(mp.getDuration() / 1000);
                mp.start();
            }
        });
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && !player.isPlaying()) {
            try {
                // start throws IllegalStateException when the player is not prepared, for example
                // after stop has reset it. The exception is ignored.
                player.start();
            } catch (IllegalStateException ignore) {
            }
        }
    }

    public void setMaxVolume() {
        try {
            AudioManager audioManager = (AudioManager) PayManager.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            // Restores the level saved by adjustVolume. If adjustVolume never ran, volume is 0 and
            // this mutes the music stream.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } catch (Exception ignore) {
        }
    }

    public void adjustVolume(int targetValue) {
        try {
            AudioManager audioManager = (AudioManager) PayManager.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            // The current level is saved before any change. If it is 0 the method returns without
            // raising it, so a muted device stays muted.
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume == 0) {
                return;//静音
            }
            Logger.debug("--------------------->>>>VoicePlayMgr" + " currentVolume = " + volume);
            // targetValue is a percentage of the maximum, truncated to an int. For example, with a
            // maximum of 15, 80 gives 12 and 70 gives 10 (from 10.5).
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager
                    .STREAM_MUSIC) * (targetValue / 100.f)), 0);

        } catch (Exception ignore) {
        }
    }

    public void play(int path, final boolean loop, final PlayCallback callback) {
        // Resource id 0 is rejected at once: the given callback gets onError2 and the player and
        // stored callback are left untouched.
        if (path == 0) {
            if (callback != null) callback.onError2();
            return;
        }
        // A callback from an earlier play call is replaced without receiving any final event.
        this.callback = callback;
        if (player == null) {
            player = new MediaPlayer();
            initListeners();
        } else {
            if (player.isPlaying()) {
                player.stop();
            }
        }
        try {
            // reset returns the player to the idle state, so setDataSource is accepted whatever
            // state the player was in.
            player.reset();
            Logger.debug("VoicePlayMgr", "targetPath = " + path);

            Context context = PayManager.getInstance().getContext();
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + path);
            player.setDataSource(context, uri);
            player.prepareAsync();
            // With looping on, the completion listener does not fire, so the callback stays set
            // until stop or an error.
            player.setLooping(loop);
        } catch (IOException e) {
            Logger.debug("VoicePlayMgr", "init setOnErrorListener onError" + " e msg = " + e.getMessage());
            if (callback != null) {
                callback.onError2();
                this.callback = null;
            }
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (player != null) {
                if (player.isPlaying()) player.stop();
                player.reset();
                // stop reports completion to the stored callback, then clears it so no later event
                // reaches it.
                if (callback != null) callback.onCompletion2();
                callback = null;
            }
        } catch (Exception ignore) {
        }
    }
}
