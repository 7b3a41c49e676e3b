// Stand-in for the risk-based-authentication SDK (tech.velreto.cdmerchantrba) that the card-payment
// SDK uses, which no registry serves: the server it is set up for.
package tech.velreto.cdmerchantrba.api;

public enum CDMServerType {
    Sandbox,
    Production
}
