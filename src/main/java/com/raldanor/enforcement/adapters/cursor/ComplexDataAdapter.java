/*
 * Takes, in one call, the complete list of entities built from loaded rows.
 */
package com.raldanor.enforcement.adapters.cursor;

import com.raldanor.enforcement.data.objects.ComplexDatabaseEntity;

import java.util.List;

public interface ComplexDataAdapter<T extends ComplexDatabaseEntity<T>> {

    void setData(List<T> list);
}
