/*
 * Signs a user in against locally stored data and loads that user's device-group settings into the
 * preference stores. execute does its work inside an Observable. It looks the user up by name,
 * then checks again with the stored username and the password. It then reads the group's
 * configuration rows through the nested Query and the dashboard order, and finally resolves the
 * staff title as the user's description. A failed check ends the stream with ServiceException 106
 * and emits no user. The constructor fills the preference fields by injection, and every step in
 * execute depends on them.
 */
package com.raldanor.enforcement.data.services.odc;

import android.net.Uri;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.UserContentProvider;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;
import com.raldanor.enforcement.data.objects.odc.StaffResource;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig;
import com.raldanor.enforcement.data.objects.settings.CheckPaymentConfig;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;
import com.raldanor.enforcement.data.objects.settings.DashboardOrder;
import com.raldanor.enforcement.data.objects.settings.PrintFormatsConfig;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.DataService;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ODCAuthenticationService extends BaseODCService implements AuthenticationService {

  @Inject CitationPreferences citationPreferences;
  @Inject ImagePreferences imagePreferences;
  @Inject CheckPaymentPreferences checkPaymentPreferences;
  @Inject TireChalkPreferences tireChalkPreferences;
  @Inject PrintingPreferences printingPreferences;
  @Inject AdditionalPreferences additionalPreferences;

  /**
   * The base constructor has already injected the resolver. This call, with this typed as the
   * subclass, also fills the six preference fields used during sign-in.
   */
  public ODCAuthenticationService() {
    MainApplication.getAppComponent().inject(this);
  }

  @Override
  public Observable<MobileUser> execute() {
    // With no credentials the request below always ends with ServiceException 106.
    return execute(null);
  }

  @Override
  public Observable<MobileUser> execute(final RequestAuthentication authentication) {
    return Observable.create(new Observable.OnSubscribe<MobileUser>() {
      @Override
      public void call(Subscriber<? super MobileUser> subscriber) {

        if (authentication == null) {
          subscriber.onError(new DataService.ServiceException(106));
          return;
        }
        MobileUser tmpUser = new MobileUser(authentication.getPassword());
        MobileUser user;

        // First we need to find our user using the UserName.
        try {
          DbUtils.executeQuery(new MobileUser.GetByName(authentication.getUserName()),
              cursor -> tmpUser.init(cursor)).subscribe();

          // Capture case sensitive version of username, then
          // re-request the user, using this time the Mobile Username and password.
          String username = tmpUser.Username;

          // Both checks fail with the same code 106, so the caller can't tell an unknown name from
          // a wrong password.
          if (!tmpUser.isAuthorised()) {
            subscriber.onError(new DataService.ServiceException(106));
            return;
          }

          // A fresh object is used, so nothing read by the name lookup carries over into the
          // authenticated user.
          user = new MobileUser(authentication.getPassword());
          DbUtils.executeQuery(new MobileUser.AuthQuery(username, authentication.getPassword()),
              cursor -> user.init(cursor)).subscribe();

          if (!user.isAuthorised()) {
            subscriber.onError(new DataService.ServiceException(106));
            return;
          }

          user.flexVersion = "offlineLogin";

          // Created outside the settings lambda so that the dashboard update further down receives
          // whatever that query reads into it.
          final AdditionalSettingsConfig config = new AdditionalSettingsConfig();

          // Each configuration row updates the citation, image, payment, printing and tire chalk
          // stores. The image store is fed from the same citation config as the citation store.
          // The row's cite prefix also becomes the app-wide citation number prefix.
          DbUtils.executeQuery(new Query(user), cursor -> {
            final CitationConfig citationConfig = new CitationConfig().init(cursor);

            citationPreferences.update(citationConfig);
            imagePreferences.update(citationConfig);
            checkPaymentPreferences.update(new CheckPaymentConfig().init(cursor));
            printingPreferences.update(new PrintFormatsConfig().init(cursor));
            tireChalkPreferences.update(new TireChalkConfig().init(cursor));
            /* NON USER PREF SECTION */
            config.init(cursor);
            AppSettings.getInstance().setCitationNumberPrefix(citationConfig.getCitePrefix());
            return null;
          }).subscribe(line -> {
          }, subscriber::onError);

          // Dashboard rows are collected into one list and stored together with the config filled
          // by the settings query.
          DbUtils.executeQuery(new DashboardOrder.Query(user),
              cursor -> new DashboardOrder().init(cursor)).toList()
              .subscribe(dashboardOrders -> additionalPreferences.update(dashboardOrders, config));

          // Add our description
          queryResolver.resolveContentItem(StaffResource.class,
              new StaffResource.GetByUid(user.StaffResourceUID))
              .map(LookupBaseEntity::getTitle)
              .subscribe(user::setDescription);

        } catch (DataService.ServiceException e) {
          // A ServiceException thrown during the lookups ends the stream here without emitting a
          // user.
          subscriber.onError(e);
          return;
        }

        // Reached only after both checks pass; emits the user once and completes.
        subscriber.onNext(user);
        subscriber.onCompleted();
      }
    });
  }

  /**
   * Selects all configuration rows for one device group. The group id taken from the user is
   * appended to the config URL, so group 12 gives URL_CONFIG_ALL followed by 12.
   */
  public static class Query implements GetQuery {
    private final int groupUid;

    public Query(MobileUser user) {
      groupUid = user.MobileDeviceGroup;
    }

    @Override
    public String getSelection() {
      return null;
    }

    @Override
    public String[] getSelectionArgs() {
      // The same group id is also supplied as the single selection argument, in string form.
      return new String[] {String.valueOf(groupUid)};
    }

    @Override
    public Uri getContentUri() {
      return Uri.parse(UserContentProvider.URL_CONFIG_ALL + groupUid);
    }

    @Override
    public String orderBy() {
      return null;
    }
  }
}
