/*
 * A callback interface delivering one ResultData object through onResult.
 */
package listener;

import com.evbelor.cp4lib.data.ResultData;

public interface ResultListener {
    void onResult(ResultData result);
}
