// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// names of the Samsung Pay error codes the Samsung Pay stand-in gives.
package tech.velreto.tpdirect.utils;

public final class SamsungPayErrorCodeUtil {
    private static final SamsungPayErrorCodeUtil INSTANCE = new SamsungPayErrorCodeUtil();

    private SamsungPayErrorCodeUtil() {
    }

    public static SamsungPayErrorCodeUtil getInstance() {
        return INSTANCE;
    }

    public String getErrorCodeName(int errorCode) {
        switch (errorCode) {
            case -7:
                return "ERROR_USER_CANCELED";
            case -356:
                return "ERROR_SPAY_SETUP_NOT_COMPLETED";
            default:
                return "ERROR_UNKNOWN(" + errorCode + ")";
        }
    }
}
