/*
 * Carries a citation's void flag and void reason id, copied at construction, as the JSON body Gson
 * serializes.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.data.objects.local.Citation;

public class VoidGson
{
	@SerializedName("VoidReason")
	private int voidReason;
	@SerializedName("IsVoid")
	private boolean isVoid;

	public VoidGson(Citation citation)
	{
		voidReason = citation.getVoidReasonUid();
		isVoid = citation.isVoid();
	}
}
