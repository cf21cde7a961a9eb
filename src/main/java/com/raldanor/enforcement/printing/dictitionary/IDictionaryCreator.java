/*
 * Contract shared by all creators: turn one input value into a map of tags to text.
 */
package com.raldanor.enforcement.printing.dictitionary;

import java.util.Map;

public interface IDictionaryCreator<T extends Object> {
    Map<String, String> createDictionary(T value);
}
