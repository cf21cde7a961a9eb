/*
 * Dagger members injector for PermissionRequiredException: it takes a NavigationHelper from the
 * provider on each injectMembers call and writes it into the exception's @Inject field.
 */
package com.raldanor.enforcement.Helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationHelper_PermissionRequiredException_MembersInjector implements MembersInjector<NavigationHelper.PermissionRequiredException> {
    private final Provider<NavigationHelper> navigationHelperProvider;

    public NavigationHelper_PermissionRequiredException_MembersInjector(Provider<NavigationHelper> navigationHelperProvider) {
        this.navigationHelperProvider = navigationHelperProvider;
    }

    public static MembersInjector<NavigationHelper.PermissionRequiredException> create(Provider<NavigationHelper> navigationHelperProvider) {
        return new NavigationHelper_PermissionRequiredException_MembersInjector(navigationHelperProvider);
    }

    @Override
    public void injectMembers(NavigationHelper.PermissionRequiredException instance) {
        // The provider is queried per injection, so its scoping decides whether instances are
        // shared.
        injectNavigationHelper(instance, navigationHelperProvider.get());
    }

    public static void injectNavigationHelper(NavigationHelper.PermissionRequiredException instance, NavigationHelper navigationHelper) {
        // Direct field assignment works because the field is package-private and this class shares
        // its package.
        instance.navigationHelper = navigationHelper;
    }
}
