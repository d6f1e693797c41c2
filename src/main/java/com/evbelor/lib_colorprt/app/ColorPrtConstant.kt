/*
 * Holds shared constants for the color print module: card-type codes, model name strings with
 * numeric type indices, size values per model and per photo type, and app id and key values. Two
 * functions choose a user-agreement or privacy page address from the current locale's language.
 */
package com.evbelor.lib_colorprt.app

import locale.getLocale

/**
 * @Description: 应用常量类
 */

class ColorPrtConstant {

    companion object {


        /**
         * Card-type codes run from 1 to 9, and each matches by name a HEIGHT/WIDTH pair further
         * down, e.g. CARD_USA with USA_HEIGHT and USA_WIDTH.
         */
        const val CARD_SMALL_ONE = 1
        const val CARD_ONE = 2
        const val CARD_BIG_ONE = 3
        const val CARD_SMALL_TWO = 4
        const val CARD_TWO = 5
        const val CARD_JP = 6
        const val CARD_USA = 7
        const val CARD_PASSPORT = 8
        const val CARD_OTHER = 9

        const val USER_ID = "YOUR_USER_ID"

        /**
         * Unlike the const values, these are var so they can be replaced at run time.
         */
        var USER_APP_ID = "YOUR_APP_ID"
        var USER_APP_KEY = "YOUR_APP_KEY"

        const val CP2000 = "CP2000"
        const val CP4000 = "CP4000"
        const val CP4000L = "CP4000L"
        const val MT53 = "MT53"
        const val ZP200 = "ZP200"

        /**
         * The index order differs from the order of the name strings above: CP4000L is 1 and
         * CP4000 is 2.
         */
        const val TYPE_CP2000 = 0
        const val TYPE_CP4000L = 1
        const val TYPE_CP4000 = 2
        const val TYPE_MT53 = 3
        const val TYPE_ZP200 = 4


        const val CP2000_WIDTH = 640
        const val CP2000_HEIGHT = 1024


        const val CP4000_WIDTH = 1232
        const val CP4000_HEIGHT = 1786

        const val MT53_WIDTH = 640
        const val MT53_HEIGHT = 960

        const val CP2000_FW = 50f
        const val CP4000_FW = 100f
        const val MT53_FW = 50f


        const val CP2000_PAPER_HEIGHT = 90f
        const val MT53_PAPER_HEIGHT = 76f
        /**
         * CP4000 has three paper variants, _0, _L and _STAR, each paired with a width of the same
         * suffix below, e.g. _L is 89 by 119.
         */
        const val CP4000_PAPER_HEIGHT_0 = 90f
        const val CP4000_PAPER_HEIGHT_L = 119f
        const val CP4000_PAPER_HEIGHT_STAR = 151.35f

        const val CP2000_PAPER_WIDTH = 56.2f
        const val MT53_PAPER_WIDTH = 50f
        const val CP4000_PAPER_WIDTH_0 = 56.2f
        const val CP4000_PAPER_WIDTH_L = 89f
        const val CP4000_PAPER_WIDTH_STAR = 104.4f

        const val LOMO_EQUIDISTANCE = 0
        const val LOMO_UNEQUIDISTANCE = 1


        /*
       二寸：	宽3.5cm 高4.9cm
       小二寸：	宽3.5cm 高4.5cm
       美签： 	宽5.1cm 高5.1cm
       港澳台证件： 	宽3.3cm 高4.8cm
       英日签证、中国签证 高4.5cm 宽4.5cm
       其他：	宽3.5cm 高4.5cm
       */
        const val ONE_WIDTH = 25f
        /**
         * These values are the centimetre sizes in the note above multiplied by ten, e.g. 二寸 at
         * 3.5 by 4.9 cm gives TWO_WIDTH 35 and TWO_HEIGHT 49. ONE, SMALL_ONE and BIG_ONE have no
         * line in that note.
         */
        const val ONE_HEIGHT = 35f

        const val TWO_HEIGHT = 49f
        const val TWO_WIDTH = 35f

        const val SMALL_ONE_HEIGHT = 32f
        const val SMALL_ONE_WIDTH = 22f

        const val SMALL_TWO_HEIGHT = 45f
        const val SMALL_TWO_WIDTH = 35f

        const val USA_HEIGHT = 51f
        const val USA_WIDTH = 51f


        const val PASSPORT_HEIGHT = 48f
        const val PASSPORT_WIDTH = 33f


        const val JP_HEIGHT = 45f
        const val JP_WIDTH = 45f


        const val OTHER_HEIGHT = 45f
        const val OTHER_WIDTH = 35f


        const val BIG_ONE_HEIGHT = 48f
        const val BIG_ONE_WIDTH = 33f


        const val INSTRUCTION: String = "instruction"

        /**
         * Picks the Chinese page when the locale language contains "zh", ignoring case; any other
         * language, including an empty one, gets the international page.
         */
        fun getUserAgreement(): String {
            val country = getLocale().language
            return if (country.contains("zh", true)) {
                "https://app.printer.example/app/statement.html"
            } else {
                "https://app.printer.example/app/statement_intl.html"
            }
        }

        /**
         * Uses the same language rule as getUserAgreement to choose between the Chinese and
         * international privacy pages.
         */
        fun getPrivacyAgreement(): String {

            val country = getLocale().language
            return if (country.contains("zh", true)) {
                "https://app.printer.example/app/privacy-agreement.html"
            } else {
                "https://app.printer.example/app/privacy_agreement_intl.html"
            }
        }
    }

}
