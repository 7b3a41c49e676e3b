/*
 * Each constant carries the integer code the server uses. That code is num, not the ordinal:
 * WebView is 1 while its ordinal is 0.
 */
package com.zenlevio.data

/**
 * The action codes that server data (home cards, links, notifications) carries; MedTypeAction
 * maps each to a page or an app.
 */
enum class ActionType(val num: Int) {
    /**
     * The codes run from 1 to 21 with no gaps.
     */
    WebView(1),
    OutWebView(2),
    MainPage(3),
    HealthPush(4),
    HealPushCreate(5),
    HealthPushItemSort(6),
    DivisionList(7),
    DivisionDoctor(8),
    Nutrition(9),
    HealthReportMain(10),
    HealthReportHRA(11),
    HealthReportBA(12),
    Login(13),
    Logout(14),
    Dialog(15),
    OpenAIDoctor(16),
    NutritionistAdvisory(17),
    NutritionistAdvisoryQuestion(18),
    UserDiscussionDetail(19),
    UserDiscussionLeaveMessage(20),
    GOLINEAT(21)
}
