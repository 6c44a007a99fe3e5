/*
 * Schedules a one-off WorkManager job that runs UnzipWorker on the given zip names and exposes its
 * status as LiveData. The request is built lazily only once, so the observer and the enqueue call
 * share one work id.
 */
package no.my.craft.mini.world.crafting.adventure.games.archive

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

class UnzipViewModel(application: Application, private val zips: Array<String>) : AndroidViewModel(application) {

    private val mWorkManager by lazy {
        WorkManager.getInstance(application)
    }

    val unzippingWorkObserver: LiveData<WorkInfo> by lazy {
        mWorkManager.getWorkInfoByIdLiveData(unzippingWorkReq.id)
    }

    // One-off request that hands the zip names to the unzip worker.
    private val unzippingWorkReq by lazy {
        // Data caps its serialized size, so a very long array of names makes build() throw.
        val data = Data.Builder()
            .put(UnzipWorker.EXTRA_KEY_IN_FILE, zips)
            .build()
        OneTimeWorkRequest.Builder(UnzipWorker::class.java)
            .setInputData(data)
            .build()
    }


    fun startOneTimeWorkRequest() {
        mWorkManager.enqueue(unzippingWorkReq)
    }
}
