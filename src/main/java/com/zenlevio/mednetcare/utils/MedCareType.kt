/*
 * Pairs each destination with the string code held in type: WebView uses "1" and the rest run from
 * "5000" upward in declaration order. Code that matches an incoming value against type needs these
 * exact strings, so each constant's code must stay distinct from every other.
 */
package com.zenlevio.mednetcare.utils

enum class MedCareType(val type: String) {
    WebView("1"),
    CareGiver("5000"),
    NewestComment("5001"),
    Banner("5002"),
    UserHowToUsePage("5003"),
    BeProvider("5004"),
    CaregiverDetail("5005"),
    NewNormalPersonalProfilePage("5006"),
    CarePersonDataPage("5007"),
    EditServicePage("5008"),
    EditServiceTimePage("5009"),
    ExperienceSharePage("5010"),
    BenefitCalculatePage("5011"),
    EditCellPhonePage("5012"),
    LoginAndRegisterTabsPage("5013"),
    HomeWithInclusivePage("5014"),
    HomeWithNonInclusivePage("5015"),
    ReservationRecordTabsOKPage("5016"),
    CarePersonDataInclusivePage("5017"),

    //5018 missing
    VerifyCarePersonPage("5019"),
    ChangePaymentAccountPage("5020"),
    ReservationRecordTabsWaitProcessPage("5021"),
    ServiceLocation("5022"),
    AllNurseListPage("5023"),
    ChooseCareServicePage("5024"),
    PatientListPage("5025"),
    CareRecordPage("5026"),
    OrderDetailPage("5027"),
    EvaluationPage("5028"),
    NoteDetail("5029"),
    NoteList("5030"),
    UserInfo("5031"),
    OrderRecordChat("5032"),
    TradeRecord("5033"),
    ExchangeList("5034"),
    ExchangeDetail("5035"),
    FilterService("5036"),
    EditServiceFee("5037"),

    /**
     * These two codes, "5038" and "5039", close the range; a new entry needs an unused code so
     * that no two constants share a type.
     */
    JoinToLINE("5038"),
    GoToQA("5039");
}
