/*
 * Fetches user accounts by integer uid through UserAccount.GetByUidQuery and builds each from its
 * row; a uid with no rows ends in the base class's error -4.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.odc.UserAccount;

public class ODCUserAccountByUIDService extends ODCContentService<Integer, UserAccount> {
  @Override
  protected GetQuery createQuery(final Integer parameter) {
    return new UserAccount.GetByUidQuery(parameter);
  }

  @Override
  protected UserAccount convert(Cursor cursor) {
    return new UserAccount().init(cursor);
  }
}
