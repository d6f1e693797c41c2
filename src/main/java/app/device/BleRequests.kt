/*
 * Wraps FastBle's callback-based MTU, write and read operations as RxJava Observables, and also
 * builds a bare timeout stream. Each wrapper starts its BleManager request when subscribed and
 * turns the callback into onNext, onComplete or onError. Failures are carried as
 * IllegalStateException holding the BleException description. Error delivery is guarded so that a
 * failure arriving after the stream has ended goes to RxJavaPlugins.onError instead of being
 * thrown into the BLE callback. Only write2 carries its own ten-second timeout; requestMtu and
 * read2 are bounded only by what the caller adds.
 */
package app.device

import com.blankj.utilcode.util.LogUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/*超时*/
fun withTimeout(timeout: Long, message: String): Observable<Any> {
    // The source never emits or terminates, so any subscription that lasts timeout seconds
    // switches to the fallback below and can only fail; for example withTimeout(5, "connect")
    // errors after 5 s with "connect timeout".
    return Observable.create<Any> {
    }
        .observeOn(Schedulers.io())
        .timeout(timeout, TimeUnit.SECONDS, ObservableSource {
            LogUtils.d("${message} timeout")
            it.onError(TimeoutException("${message} timeout"))
        })

}

/*set  MTU*/
fun requestMtu(bleDevice: BleDevice, mtu: Int): Observable<Any> {
    // A successful change emits the new MTU but never completes, so a subscriber waiting for
    // completion never receives it; taking the first item is what ends the stream.
    return Observable.create<Any> { emitter ->
        BleManager.getInstance().setMtu(bleDevice, mtu, object : BleMtuChangedCallback() {
            override fun onSetMTUFailure(exception: BleException) {
                // Delivering the error can throw once the stream is finished or disposed; it is
                // then passed to RxJavaPlugins.onError instead of escaping the BLE callback.
                try {
                    emitter.onError(IllegalStateException(exception.description))
                } catch (e: Exception) {
                    RxJavaPlugins.onError(IllegalStateException(exception.description))
                }
            }

            override fun onMtuChanged(mtu: Int) {
                emitter.onNext(mtu)
            }

        })
    }

}

/*write  指令*/
fun write2(
    bleDevice: BleDevice,
    uuid_service: String,
    uuid_write: String,
    data: ByteArray
): Observable<Any> {
    return Observable.create<Any> { emitter ->
        BleManager.getInstance()
            .write(bleDevice, uuid_service, uuid_write, data, false, object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray
                ) {
                    // The callback thread is held for 100 ms before the chunk index is emitted and
                    // the stream completes, so a write chained after completion starts at least
                    // that long after this one succeeded.
                    Thread.sleep(100)
                    emitter.onNext(current)
                    emitter.onComplete()
                }

                override fun onWriteFailure(exception: BleException) {
                    Thread.sleep(100)
                    try {
                        emitter.onError(IllegalStateException(exception.description))
                    } catch (e: Exception) {
                        RxJavaPlugins.onError(IllegalStateException(exception.description))
                    }
                    emitter.onComplete()
                }
            })
    }
        .timeout(
            10,
            TimeUnit.SECONDS,
            ObservableSource { emitter -> emitter.onError(TimeoutException("write timeout")) }
        )
}


/*read  指令*/
fun read2(
    bleDevice: BleDevice,
    uuid_service: String,
    uuid_read: String
): Observable<Any> {
    // The bytes read are emitted on success, followed by completion, and no
    // timeout is applied here.
    return Observable.create<Any> { emitter ->
        BleManager.getInstance().read(bleDevice, uuid_service, uuid_read, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                Thread.sleep(100)
                emitter.onNext(data)
                emitter.onComplete()

            }

            override fun onReadFailure(exception: BleException) {
                // A failed read is reported only through onError, after the same 100 ms pause as a
                // success.
                Thread.sleep(100)
                try {
                    emitter.onError(IllegalStateException(exception.description))
                } catch (e: Exception) {
                    RxJavaPlugins.onError(IllegalStateException(exception.description))
                }
            }

        })
    }
}
