/*
 * Dictionary creator for citation lists, defining the count key and the separator placed before
 * each citation's index.
 */
package com.raldanor.enforcement.printing.dictitionary;

import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.List;

public interface ICitationLogDictionaryCreator extends IDictionaryCreator<List<Citation>> {

    String CITATIONS_COUNT = "COUNT";

    String CTIATION_SUMMARY_PREFIX = "S";

    String CITATION_NUMBER_SEPARATOR = "#";
}
