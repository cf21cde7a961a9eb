/*
 * Saves one suspended citation and its flow settings as a single JSON entry and restores them.
 * update writes the pair. The citation and citationFlowSettings getters each parse the stored JSON
 * anew through data, so they return separate objects. Joda DateTime fields go through
 * DateTimeTypeAdapter as ISO strings without milliseconds.
 */
package com.raldanor.enforcement.Settings

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raldanor.enforcement.Helpers.DateHelper
import com.raldanor.enforcement.data.objects.local.Citation

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class SuspendedCitationPrefs(context: Context) :
    BasePreferences(context, SUSPENDED_CITATION_PREFS) {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
        .create()

    companion object {
        private const val SUSPENDED_CITATION_PREFS = "suspended_citation_prefs"
        private const val DATA = "suspended_citation_data"
    }

    private val data: SuspendedCitationData?
        get() = try {
            // A missing entry and JSON that fails to parse both yield null, so callers cannot tell
            // the two apart.
            gson.fromJson(prefs.getString(DATA, null), SuspendedCitationData::class.java)
        } catch (e: Throwable) {
            null
        }

    fun clear() {
        edit().clear().commit()
    }

    val citation: Citation?
        get() {
            val citation = data?.citation
            if (citation != null) {
                // A chalk date in the max-date year is restored as the min date
                val chalkDate = citation.chalkDate
                // Only the year is compared, so any chalk date in that year is replaced. The
                // change touches the freshly parsed copy, not the stored JSON.
                if (chalkDate != null && chalkDate.year == DateTime(DateHelper.MaxDate).year) {
                    citation.chalkDate = DateTime(DateHelper.MinDate)
                }
            }
            return citation
        }

    val citationFlowSettings: CitationFlowSettings?
        get() = data?.citationFlowSettings

    fun update(
        citation: Citation,
        citationFlowSettings: CitationFlowSettings,
        isPrintStarted: Boolean
    ) {
        // Sets the flag on the caller's own settings object before it is serialized.
        citationFlowSettings.isPrintStarted = isPrintStarted
        val data = SuspendedCitationData(citation, citationFlowSettings)
        // Clearing first keeps the file holding only this one entry.
        edit().clear().putString(DATA, gson.toJson(data)).commit()
    }

    class DateTimeTypeAdapter :
        JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
        override fun serialize(
            src: DateTime?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // Drops milliseconds, so a restored DateTime can differ from the saved one by less
            // than a second.
            return JsonPrimitive(ISODateTimeFormat.dateTimeNoMillis().print(src))
        }

        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DateTime {
            // Parses the ISO text written by serialize; a non-string element makes asString throw.
            return DateTime.parse(json.asString)
        }
    }
}
