/*
 * Fills the picasso field of a HeaderHolder: injectMembers asks the stored Dagger Provider for a
 * Picasso on each call and hands it to the static setter.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderHolder_MembersInjector implements MembersInjector<HeaderHolder> {
  private final Provider<Picasso> picassoProvider;

  public HeaderHolder_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HeaderHolder> create(Provider<Picasso> picassoProvider) {
    return new HeaderHolder_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(HeaderHolder instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, so HeaderHolder must keep picasso non-private; callers can also
   * use it without a provider.
   */
  public static void injectPicasso(HeaderHolder instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
