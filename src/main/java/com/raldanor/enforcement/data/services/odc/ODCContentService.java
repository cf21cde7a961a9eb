/*
 * Template for services that run one content-provider query and turn each row into an object. A
 * subclass supplies createQuery and convert. When execute is subscribed, it runs the query,
 * converts every row and emits the list once in a ServiceResponse. It fails with code -3 on a SQL
 * error and hands empty results to contentIsEmpty.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;
import android.database.SQLException;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public abstract class ODCContentService<PARAM, DATA>
    extends BaseODCService
    implements DataService<PARAM, ServiceResponse<List<DATA>>> {

  protected abstract DATA convert(final Cursor cursor);
  protected abstract GetQuery createQuery(final PARAM parameter);

  /**
   * By default this fails with code -4 when nothing was found; a subclass can override it to
   * respond differently.
   */
  protected void contentIsEmpty(Subscriber<? super ServiceResponse<List<DATA>>> subscriber) {
    subscriber.onError(new ServiceException(-4));
  }

  @Override
  public Observable<ServiceResponse<List<DATA>>> execute() {
    // createQuery receives null here, so a subclass whose query can't take a null parameter can't
    // be used through this form.
    return execute(null);
  }

  @Override
  public Observable<ServiceResponse<List<DATA>>> execute(final PARAM parameter) {
    return Observable.create(subscriber -> {
      final ServiceResponse<List<DATA>> response = new ServiceResponse<>(false);
      final GetQuery query = createQuery(parameter);

      try {
        // NOTE: We dont want to map the projection of the query, as we
        // always manually convert to the correct datatype.
        Observables.fromCursorSafe(MainApplication.getInstance().getContentResolver().query(
                query.getContentUri(),
                null,
                query.getSelection(),
                query.getSelectionArgs(),
                null))
            .map(ODCContentService.this::convert)
            .toList()
            .subscribe(response::setData);
      } catch (SQLException sqlException) {
        subscriber.onError(new ServiceException(sqlException, -3));
        return;
      }

      // Null data and a list of size 0 both count as empty. A query that matches no rows therefore
      // goes to contentIsEmpty instead of onNext.
      if (response.getData() != null && response.getData().size() != 0) {
        subscriber.onNext(response);
        subscriber.onCompleted();
      } else {
        contentIsEmpty(subscriber);
      }
    });
  }
}
