/*
 * Each gender carries its server number and two display texts. number and genderString are public
 * fields, while genderStyleTwo can be read only through its getter.
 */
package com.zenlevio.data;

/**
 * Gender codes as the server keeps them (1 male, 0 female), with the two spellings users see.
 * Kotlin reads the text both as {@code genderString} and as {@code getGenderString()}.
 */
public enum Gender {
    Female(0, "女", "女性"),
    Male(1, "男", "男性");

    /**
     * Equals the ordinal only because Female is declared first; reordering the constants would not
     * change this value.
     */
    public final int number;
    public final String genderString;
    private final String genderStyleTwo;

    Gender(int number, String genderString, String genderStyleTwo) {
        this.number = number;
        this.genderString = genderString;
        this.genderStyleTwo = genderStyleTwo;
    }

    public String getGenderString() {
        return genderString;
    }

    public String getGenderStyleTwo() {
        return genderStyleTwo;
    }
}
