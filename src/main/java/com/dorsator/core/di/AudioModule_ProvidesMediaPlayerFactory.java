/*
 * Supplies an AudioPlayer by taking the application Context from its provider and handing it to
 * providesMediaPlayer on the AudioModule singleton. The factory caches nothing, so each get() asks
 * the provider again and calls the module again.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.infrastructure.audio.playback.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioModule_ProvidesMediaPlayerFactory implements Factory<AudioPlayer> {
  private final Provider<Context> applicationContextProvider;

  public AudioModule_ProvidesMediaPlayerFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AudioPlayer get() {
    return providesMediaPlayer(applicationContextProvider.get());
  }

  public static AudioModule_ProvidesMediaPlayerFactory create(
      Provider<Context> applicationContextProvider) {
    return new AudioModule_ProvidesMediaPlayerFactory(applicationContextProvider);
  }

  public static AudioPlayer providesMediaPlayer(Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null AudioPlayer.
    return Preconditions.checkNotNullFromProvides(AudioModule.INSTANCE.providesMediaPlayer(applicationContext));
  }
}
