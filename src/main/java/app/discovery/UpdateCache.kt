/*
 * Stores per-model firmware lists as JSON, and per-model-and-version prompt flags, in the private
 * SharedPreferences file t_firmware_info. A single lazily created instance is shared through
 * getInstance, and init must be given a Context before reads or writes reach storage: until then
 * shouldPromptUpdate returns true, getFirmwares returns null and saveList does nothing.
 */
package app.discovery

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.GsonUtils
import com.evbelor.modulecp4.data.model.UpdateModel
import com.google.gson.reflect.TypeToken

class UpdateCache private constructor() {

    /**
     * Carries the generic List<UpdateModel> type so Gson can rebuild the list despite type
     * erasure.
     */
    class UpdateListType : TypeToken<List<UpdateModel?>?>()
    private var preferences:
        SharedPreferences? =
        null

    fun init(
        applicationContext: Context
    ) {
        preferences =
            applicationContext.getSharedPreferences(
                "t_firmware_info",
                Context.MODE_PRIVATE
            )
    }

    /**
     * Reads the key model_version_canUp, e.g. model "X1" and version "2.0" give "X1_2.0_canUp"; an
     * absent key counts as true.
     */
    fun shouldPromptUpdate(
        model: String,
        version: String
    ): Boolean {
        return if (
            preferences !=
            null
        )
            preferences!!
                .getBoolean(
                    "$model" +
                        "_" +
                        "$version" +
                        "_canUp",
                    true
                )
        else true
    }

    /**
     * Returns null when the model has no stored entry or the stored string is empty; otherwise it
     * parses the JSON array written by saveList.
     */
    fun getFirmwares(
        model: String
    ): List<UpdateModel>? {
        val resList: List<UpdateModel>?
        val list =
            if (
                preferences !=
                null
            ) {
                preferences!!
                    .getString(
                        model,
                        ""
                    ) ?: ""
            } else {
                ""
            }

        resList =
            if (
                list
                    .isNotEmpty()
            ) {
                GsonUtils.fromJson<
                        List<UpdateModel>
                                >(
                    list,
                    UpdateListType()
                        .type
                )
            } else {
                null
            }
        return resList
    }

    /**
     * Replaces the whole list stored under the model key; apply writes to disk asynchronously.
     */
    fun saveList(
        model: String,
        info: ArrayList<UpdateModel>
    ) {
        preferences?.edit()
            ?.putString(
                model,
                GsonUtils.toJson(
                    info
                )
            )
            ?.apply()
    }

    companion object {
        fun getInstance():
            UpdateCache {
            return InstanceHolder
                .instance
        }
    }

    private object InstanceHolder {
        val instance =
            UpdateCache()
    }
}
