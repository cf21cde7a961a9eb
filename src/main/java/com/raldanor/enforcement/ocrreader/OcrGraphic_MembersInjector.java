/*
 * Gives an OcrGraphic its SavedLastValues: injectMembers pulls one from the provider and hands it
 * to the static setter, which can also be called alone with a ready value.
 */
package com.raldanor.enforcement.ocrreader;

import com.raldanor.enforcement.Settings.SavedLastValues;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the one injected field of OcrGraphic from the stored provider.
 */
public final class OcrGraphic_MembersInjector implements MembersInjector<OcrGraphic> {
  private final Provider<SavedLastValues> savedLastValuesProvider;

  public OcrGraphic_MembersInjector(Provider<SavedLastValues> savedLastValuesProvider) {
    this.savedLastValuesProvider = savedLastValuesProvider;
  }

  public static MembersInjector<OcrGraphic> create(
      Provider<SavedLastValues> savedLastValuesProvider) {
    return new OcrGraphic_MembersInjector(savedLastValuesProvider);
  }

  @Override
  public void injectMembers(OcrGraphic instance) {
    injectSavedLastValues(instance, savedLastValuesProvider.get());
  }

  public static void injectSavedLastValues(OcrGraphic instance, SavedLastValues savedLastValues) {
    // Direct assignment works because the field is package-private and this class shares
    // OcrGraphic's package.
    instance.savedLastValues = savedLastValues;
  }
}
