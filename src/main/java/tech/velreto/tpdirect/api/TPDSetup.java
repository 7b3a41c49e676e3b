package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import tech.velreto.cdmerchantrba.api.CDMDevice;
import tech.velreto.cdmerchantrba.api.CDMServerType;
import tech.velreto.cdmerchantrba.api.CDMSetup;
import tech.velreto.cdmerchantrba.callback.CDMRequestDIDFailureCallback;
import tech.velreto.cdmerchantrba.callback.CDMRequestDIDSuccessCallback;

/**
 * Singleton holding SDK settings; every value lives in the "tech.velreto.tpdirect" shared
 * preferences, so getters read storage rather than fields.
 */
public final class TPDSetup {

    /**
     * Static and overwritten by every getInstance call, so all instance methods use the most
     * recently supplied context.
     */
    private static Context appContext;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static TPDSetup instance = null;

    private TPDSetup(Context context, TPDServerType serverType, int appId, String appKey, String rbaAppId, String rbaAppKey){

        // With a null context nothing is saved, yet the instance is still created and later reads
        // use whatever appContext holds.
        if(context == null)
            return;

        appContext = context;
        savePrimaryConfig(serverType, appId, appKey);
        saveRbaConfig(serverType, rbaAppId, rbaAppKey);
    }

    private void savePrimaryConfig(TPDServerType serverType, int appId, String appKey) {
        preferences = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean("TPD_SERVER_TYPE", isProduction(serverType))
                .putInt("TPD_APP_ID", appId)
                .putString("TPD_APP_KEY", appKey)
                .apply();
    }

    private void saveRbaConfig(TPDServerType serverType, String rbaAppId, String rbaAppKey){
        // RBA is configured only when both id and key are present; otherwise stored RBA values
        // stay as they were.
        if(rbaAppId == null || rbaAppKey == null){
            return; // don't use rba
        }

        preferences = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_RBA_APP_ID", rbaAppId)
                .putString("TPD_RBA_APP_KEY", rbaAppKey);


        // In production the device id comes asynchronously from CDMDevice; the sandbox branch
        // stores a fixed test id instead.
        if(isProduction(serverType)){
            CDMSetup.initInstance(appContext, rbaAppId, rbaAppKey, CDMServerType.Production);
            new CDMDevice().onSuccessCallback(new CDMRequestDIDSuccessCallback() {
                @Override
                public void onSuccess(String deviceId) {
                    Log.i("TPDSetup", "CDMRequestDIDSuccessCallback deviceId = " + deviceId);
                    // This runs after editor.apply() below, so it writes through its own editor.
                    preferences.edit().putString("TPD_RBA_DEVICE_ID", deviceId).apply();
                }
            }).onFailureCallback(new CDMRequestDIDFailureCallback() {
                @Override
                public void onFailure(int status) {
                    Log.i("TPDSetup", "CDMRequestDIDFailureCallback status = " + status);
                }
            }).requestDiD(appContext);

        } else {
            editor.putString("TPD_RBA_DEVICE_ID", "test_device_id_1XymV2hr1XWbIXQ0gcp29d9n1ibMXpFIW2qVBbrvi2C6TKbMd");
        }

        // Applies the RBA id and key, and the sandbox device id, in one write.
        editor.apply();
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean isProduction(TPDServerType serverType){
        if(serverType == TPDServerType.Production)
            return true;
        return false;
    }

    /**
     * get TPDSetup instance for getting setting data.
     * @param context 必填。
     * @return TPDSetup instance
     */
    public static TPDSetup getInstance(Context context){
        // Runs before the null check so a later call with a new context still updates appContext.
        appContext = context;
        if(instance == null) {
            synchronized (TPDSetup.class) {
                if (instance == null) {
                    SharedPreferences prefSetting = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
                    // The first access rebuilds the instance from stored values, which resaves
                    // them and reruns RBA setup including a production device-id request; server
                    // type is read via appContext set just above.
                    instance = new TPDSetup(context, getServerType(), prefSetting.getInt("TPD_APP_ID", 0), prefSetting.getString("TPD_APP_KEY", "NA"), prefSetting.getString("TPD_RBA_APP_ID", null), prefSetting.getString("TPD_RBA_APP_KEY", null));
                }
            }
        }
        return instance;
    }

    /**
     * Get current TPDServer type <br>
     *     @return 目前 TPDServer 狀態。
     */
    public static TPDServerType getServerType(){

        // Missing setting defaults to Sandbox; getServerType needs appContext set first, else it
        // throws.
        TPDServerType type = TPDServerType.Sandbox;
        SharedPreferences prefSetting = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        boolean isProduction = prefSetting.getBoolean("TPD_SERVER_TYPE", false);
        if(isProduction)
            type = TPDServerType.Production;

        return type;
    }

    /**
     *
     * get current TPDirect SDK version.
     *
     * @return sdk version string.
     */
    public static String getVersion(){
        return "3.4.5";
    }

    /**
     * init instance with TPDServer type, appId and appKey.
     * @param context  必填。
     * @param appId    必填。
     * @param appKey   必填。
     * @param serverType 必填。
     */
    public static void initInstance(Context context, int appId, String appKey, TPDServerType serverType){
        // No synchronization here, unlike getInstance; an existing instance keeps its old context
        // and only the primary settings are overwritten.
        if(instance == null) {
            instance = new TPDSetup(context, serverType, appId, appKey, null, null);
        } else {
            instance.savePrimaryConfig(serverType, appId, appKey);
        }
    }

    /**
     * init instance with TPDServer type、appId、appKey and rbaAppId and rbaAppKey.
     *
     * @param context  必填。
     * @param appId    必填。
     * @param appKey   必填。
     * @param rbaAppId 必填。RBA App id。
     * @param rbaAppKey 必填。RBA App key。
     * @param serverType 必填。
     */
    public static void initInstanceWithRba(Context context, int appId, String appKey, String rbaAppId, String rbaAppKey, TPDServerType serverType) {

        if(instance == null) {
            instance = new TPDSetup(context, serverType, appId, appKey, rbaAppId, rbaAppKey);
        } else {
            instance.savePrimaryConfig(serverType, appId, appKey);
            instance.saveRbaConfig(serverType, rbaAppId, rbaAppKey);
        }
    }

    /**
     * Get AppID.
     * @return AppID
     */
    public int getAppID(){
        SharedPreferences prefSetting = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        // 0 and "NA" below are the defaults when initInstance was never called.
        int appId = prefSetting.getInt("TPD_APP_ID", 0);
        return appId;
    }

    /**
     * Get AppKey.
     * @return AppKey
     */
    public String getAppKey(){
        SharedPreferences prefSetting = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        String partnerKey = prefSetting.getString("TPD_APP_KEY", "NA");
        return partnerKey;
    }

    /**
     * Get CsKey
     * @return CsKey
     *
     * @hide
     */
    protected String getCsKey(){
        SharedPreferences prefSetting = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        String csKey = prefSetting.getString("TPD_CS_KEY", "");
        return csKey;
    }


    /**
     * 透過 getMerchantAppLaunchUri 取得 Return URL Scheme 設定的 URI 資料<br>
     *
     * @return MerchantAppLaunchUri
     * @hide
     */
    protected String getMerchantAppLaunchUri(){
        SharedPreferences prefSetting = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        String merchantAppLaunchUri = prefSetting.getString("TPD_MERCHANT_APP_LAUNCH_URI", "");
        return merchantAppLaunchUri;
    }

    /**
     * Get Rba Device ID
     * @return RbaDeviceId
     */
    public String getRbaDeviceId(){
        SharedPreferences prefSetting = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        // Null when RBA was never configured, or in production before the device-id request
        // succeeds.
        String rbaDeviceID = prefSetting.getString("TPD_RBA_DEVICE_ID", null);
        return rbaDeviceID;
    }

    /**
     * saveCsKey
     * @param csKey  必填。
     *
     * @hide
     */
    protected void saveCsKey(String csKey){
        preferences = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_CS_KEY", csKey).apply();
    }

    /**
     * 存取 Return URL Scheme URI
     * @param merchantAppLaunchUri Return URL Scheme 設定的 URI。
     *
     * @hide
     */
    protected void saveMerchantAppLaunchUri(String merchantAppLaunchUri){
        preferences = appContext.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_MERCHANT_APP_LAUNCH_URI", merchantAppLaunchUri).apply();
    }

}
