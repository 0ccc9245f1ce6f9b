/*
 * Supplies an AudioRecorder by taking the application Context from its provider and passing it to
 * providesRecorder on the AudioModule singleton. Nothing is stored besides the provider, so each
 * get() resolves the Context and calls the module anew.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.infrastructure.audio.recording.AudioRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioModule_ProvidesRecorderFactory implements Factory<AudioRecorder> {
  private final Provider<Context> applicationContextProvider;

  public AudioModule_ProvidesRecorderFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AudioRecorder get() {
    return providesRecorder(applicationContextProvider.get());
  }

  public static AudioModule_ProvidesRecorderFactory create(
      Provider<Context> applicationContextProvider) {
    return new AudioModule_ProvidesRecorderFactory(applicationContextProvider);
  }

  public static AudioRecorder providesRecorder(Context applicationContext) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(AudioModule.INSTANCE.providesRecorder(applicationContext));
  }
}
