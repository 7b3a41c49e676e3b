// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: the
// card a wallet paid with, known by its last four digits.
package tech.velreto.tpdirect.callback.dto;

public class TPDCardDto {
    private final String lastFour;

    private TPDCardDto(String lastFour) {
        this.lastFour = lastFour;
    }

    public static TPDCardDto getInstance(String lastFour) {
        return new TPDCardDto(lastFour);
    }

    @Override
    public String toString() {
        return "TPDCardDto{lastFour=" + lastFour + "}";
    }
}
