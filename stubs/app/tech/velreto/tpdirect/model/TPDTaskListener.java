// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// answer of a payment server request.
package tech.velreto.tpdirect.model;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

public interface TPDTaskListener {
    void onTaskSuccess(JSONObject jsonObject, TPDAPIHelper.TPDAPI tpdapi);

    void onTaskFailed(int status, String message, TPDAPIHelper.TPDAPI tpdapi);
}
