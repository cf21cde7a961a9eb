/*
 * Assigns the QueryResolver field of a BasePreferences from a provider when its members are
 * injected.
 */
package com.raldanor.enforcement.Settings;

import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePreferences_MembersInjector implements MembersInjector<BasePreferences> {
	private final Provider<QueryResolver> resolverProvider;

	public BasePreferences_MembersInjector(Provider<QueryResolver> resolverProvider) {
		this.resolverProvider = resolverProvider;
	}

	public static MembersInjector<BasePreferences> create(Provider<QueryResolver> resolverProvider) {
		return new BasePreferences_MembersInjector(resolverProvider);
	}

	@Override
	public void injectMembers(BasePreferences instance) {
		// Asks the provider for a resolver on each call, so whether instances share one depends on
		// the provider.
		injectResolver(instance, resolverProvider.get());
	}

	public static void injectResolver(BasePreferences instance, QueryResolver resolver) {
		// Works because resolver is package-private and this class is in the same package.
		instance.resolver = resolver;
	}
}
