/*
 * Creates an AudioPlayerImpl by calling its constructor with a Context taken from the held
 * provider. No module sits in between.
 */
package com.dorsator.core.infrastructure.audio.playback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerImpl_Factory implements Factory<AudioPlayerImpl> {
  private final Provider<Context> contextProvider;

  public AudioPlayerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayerImpl get() {
    // The Context is resolved per call, and each call builds a new player.
    return newInstance(contextProvider.get());
  }

  public static AudioPlayerImpl_Factory create(Provider<Context> contextProvider) {
    return new AudioPlayerImpl_Factory(contextProvider);
  }

  public static AudioPlayerImpl newInstance(Context context) {
    // No null check is needed because a constructor call cannot yield null.
    return new AudioPlayerImpl(context);
  }
}
