/*
 * Exposes update checks and downloads to the screen by handing each request straight to the
 * repository and returning its LiveData of Resource results.
 */
package com.evbelor.modulecp2.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evbelor.modulecp2.data.model.UpdateModel
import app.resource.Resource
import app.update.UpdateRepository

class UpdateViewModel(val response:UpdateRepository):ViewModel(){

    fun checkUpdate(machine:String): LiveData<Resource<UpdateModel>> = response.checkUpdate(machine)

    fun download(url:String,path:String): LiveData<Resource<String>> = response.download(url, path)

}
