/*
 * Dictionary creator whose input is a single Citation.
 */
package com.raldanor.enforcement.printing.dictitionary;

import com.raldanor.enforcement.data.objects.local.Citation;

public interface ICitationDictionaryCreator extends IDictionaryCreator<Citation> {
}
