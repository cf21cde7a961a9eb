/*
 * Injects a Picasso into an ItemHolder by asking the stored provider on each injectMembers call
 * and assigning the result through injectPicasso.
 */
package com.raldanor.enforcement.lpr.list;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemHolder_MembersInjector implements MembersInjector<ItemHolder> {
  private final Provider<Picasso> picassoProvider;

  public ItemHolder_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ItemHolder> create(Provider<Picasso> picassoProvider) {
    return new ItemHolder_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ItemHolder instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null Picasso is stored as it is.
   */
  public static void injectPicasso(ItemHolder instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
