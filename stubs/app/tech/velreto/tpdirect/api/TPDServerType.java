// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// server the SDK is set up for.
package tech.velreto.tpdirect.api;

public enum TPDServerType {
    Sandbox,
    Production
}
