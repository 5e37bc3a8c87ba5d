/*
 * Maps a fixed list of IANA region identifiers to enum constants. Each constant holds three
 * values: the identifier string that java.time accepts, a display name and a short abbreviation
 * text. Callers turn a stored constant name back into a value with get, which yields null rather
 * than throwing when the name does not match. From a constant, getZoneId and getOffset parse the
 * identifier through ZoneId.of on every call, so the offset comes from the runtime's time zone
 * rules for the chosen moment. The display name and abbreviation are fixed strings that do not
 * change with the moment, and the three final fields are the only state.
 */
package io.cytetec.lib.enums;

import java.time.Instant;
import java.time.ZoneId;

/**
 * Declaration order fixes ordinal(), values() and the natural compareTo order. The list is grouped
 * by region and ends with UTC, so inserting a constant in the middle shifts the ordinal of every
 * later one; this matters to anything that saves ordinals rather than names. Constant names are
 * what get expects, and they are not always a mechanical rewrite of the identifier. Slashes become
 * underscores, but hyphenated parts are joined and sometimes recapitalised, as in
 * America_PortAuPrince for "America/Port-au-Prince".
 */
public enum Timezone {
    /**
     * The first argument must be a region id that ZoneId.of recognises, because getOffset and
     * getZoneId parse it on each call. The constructor only assigns fields, so a misspelt id is
     * accepted here and fails only when one of those methods runs. The second argument repeats the
     * id with underscores shown as spaces, and the third is free text.
     */
    Africa_Abidjan("Africa/Abidjan", "Africa/Abidjan", "GMT"),
    Africa_Accra("Africa/Accra", "Africa/Accra", "GMT"),
    Africa_Algiers("Africa/Algiers", "Africa/Algiers", "CET"),
    Africa_Bissau("Africa/Bissau", "Africa/Bissau", "GMT"),
    Africa_Cairo("Africa/Cairo", "Africa/Cairo", "EET"),
    Africa_Casablanca("Africa/Casablanca", "Africa/Casablanca", "WET/WEST"),
    Africa_Ceuta("Africa/Ceuta", "Africa/Ceuta", "CET/CEST"),
    /**
     * An underscore inside a path segment appears as a space in the display name, giving
     * "Africa/El Aaiun", while the slash separators stay as they are.
     */
    Africa_El_Aaiun("Africa/El_Aaiun", "Africa/El Aaiun", "WET/WEST"),
    Africa_Johannesburg("Africa/Johannesburg", "Africa/Johannesburg", "SAST"),
    Africa_Khartoum("Africa/Khartoum", "Africa/Khartoum", "EAT"),
    Africa_Lagos("Africa/Lagos", "Africa/Lagos", "WAT"),
    Africa_Maputo("Africa/Maputo", "Africa/Maputo", "CAT"),
    Africa_Monrovia("Africa/Monrovia", "Africa/Monrovia", "GMT"),
    Africa_Nairobi("Africa/Nairobi", "Africa/Nairobi", "EAT"),
    Africa_Ndjamena("Africa/Ndjamena", "Africa/Ndjamena", "WAT"),
    Africa_Tripoli("Africa/Tripoli", "Africa/Tripoli", "EET"),
    Africa_Tunis("Africa/Tunis", "Africa/Tunis", "CET"),
    Africa_Windhoek("Africa/Windhoek", "Africa/Windhoek", "WAST/WAT"),
    America_Adak("America/Adak", "America/Adak", "HST/HDT"),
    America_Anchorage("America/Anchorage", "America/Anchorage", "AKST/AKDT"),
    America_Araguaina("America/Araguaina", "America/Araguaina", "-03"),
    /**
     * This is a three-level identifier, and both slashes become underscores in the constant name.
     * So get("America_Argentina_Buenos_Aires") finds it, while only the display name shows "Buenos
     * Aires" with a space.
     */
    America_Argentina_Buenos_Aires("America/Argentina/Buenos_Aires", "America/Argentina/Buenos Aires", "-03"),
    America_Argentina_Catamarca("America/Argentina/Catamarca", "America/Argentina/Catamarca", "-03"),
    America_Argentina_Cordoba("America/Argentina/Cordoba", "America/Argentina/Cordoba", "-03"),
    America_Argentina_Jujuy("America/Argentina/Jujuy", "America/Argentina/Jujuy", "-03"),
    America_Argentina_La_Rioja("America/Argentina/La_Rioja", "America/Argentina/La Rioja", "-03"),
    America_Argentina_Mendoza("America/Argentina/Mendoza", "America/Argentina/Mendoza", "-03"),
    America_Argentina_Rio_Gallegos("America/Argentina/Rio_Gallegos", "America/Argentina/Rio Gallegos", "-03"),
    America_Argentina_Salta("America/Argentina/Salta", "America/Argentina/Salta", "-03"),
    America_Argentina_San_Juan("America/Argentina/San_Juan", "America/Argentina/San Juan", "-03"),
    America_Argentina_San_Luis("America/Argentina/San_Luis", "America/Argentina/San Luis", "-03"),
    America_Argentina_Tucuman("America/Argentina/Tucuman", "America/Argentina/Tucuman", "-03"),
    America_Argentina_Ushuaia("America/Argentina/Ushuaia", "America/Argentina/Ushuaia", "-03"),
    America_Asuncion("America/Asuncion", "America/Asuncion", "-03/-04"),
    America_Atikokan("America/Atikokan", "America/Atikokan", "EST"),
    America_Bahia_Banderas("America/Bahia_Banderas", "America/Bahia Banderas", "CST/CDT"),
    America_Bahia("America/Bahia", "America/Bahia", "-03"),
    America_Barbados("America/Barbados", "America/Barbados", "AST"),
    America_Belem("America/Belem", "America/Belem", "-03"),
    America_Belize("America/Belize", "America/Belize", "CST"),
    /**
     * A hyphen cannot appear in a Java identifier, so the constant name drops it. The identifier
     * and display name keep "Blanc-Sablon" unchanged because it has no underscore to replace.
     */
    America_BlancSablon("America/Blanc-Sablon", "America/Blanc-Sablon", "AST"),
    America_Boa_Vista("America/Boa_Vista", "America/Boa Vista", "-04"),
    America_Bogota("America/Bogota", "America/Bogota", "-05"),
    America_Boise("America/Boise", "America/Boise", "MST/MDT"),
    America_Cambridge_Bay("America/Cambridge_Bay", "America/Cambridge Bay", "MST/MDT"),
    America_Campo_Grande("America/Campo_Grande", "America/Campo Grande", "-03/-04"),
    America_Cancun("America/Cancun", "America/Cancun", "EST"),
    /**
     * Where no letter abbreviation is used, the third argument is written as a sign followed by
     * digits, optionally as a slash pair. getZone only returns these strings and nothing in this
     * enum parses them, so they never affect getOffset.
     */
    America_Caracas("America/Caracas", "America/Caracas", "-0430/-04"),
    America_Cayenne("America/Cayenne", "America/Cayenne", "-03"),
    America_Chicago("America/Chicago", "America/Chicago", "CST/CDT"),
    America_Chihuahua("America/Chihuahua", "America/Chihuahua", "MST/MDT"),
    America_Costa_Rica("America/Costa_Rica", "America/Costa Rica", "CST"),
    America_Creston("America/Creston", "America/Creston", "MST"),
    America_Cuiaba("America/Cuiaba", "America/Cuiaba", "-03/-04"),
    America_Curacao("America/Curacao", "America/Curacao", "AST"),
    America_Danmarkshavn("America/Danmarkshavn", "America/Danmarkshavn", "GMT"),
    America_Dawson_Creek("America/Dawson_Creek", "America/Dawson Creek", "MST"),
    America_Dawson("America/Dawson", "America/Dawson", "PST/PDT"),
    America_Denver("America/Denver", "America/Denver", "MST/MDT"),
    America_Detroit("America/Detroit", "America/Detroit", "EST/EDT"),
    America_Edmonton("America/Edmonton", "America/Edmonton", "MST/MDT"),
    America_Eirunepe("America/Eirunepe", "America/Eirunepe", "-05"),
    America_El_Salvador("America/El_Salvador", "America/El Salvador", "CST"),
    America_Fort_Nelson("America/Fort_Nelson", "America/Fort Nelson", "MST"),
    America_Fortaleza("America/Fortaleza", "America/Fortaleza", "-03"),
    America_Glace_Bay("America/Glace_Bay", "America/Glace Bay", "AST/ADT"),
    America_Godthab("America/Godthab", "America/Godthab", "-03/-02"),
    America_Goose_Bay("America/Goose_Bay", "America/Goose Bay", "AST/ADT"),
    America_Grand_Turk("America/Grand_Turk", "America/Grand Turk", "AST"),
    America_Guatemala("America/Guatemala", "America/Guatemala", "CST"),
    America_Guayaquil("America/Guayaquil", "America/Guayaquil", "-05"),
    America_Guyana("America/Guyana", "America/Guyana", "-04"),
    America_Halifax("America/Halifax", "America/Halifax", "AST/ADT"),
    America_Havana("America/Havana", "America/Havana", "CST/CDT"),
    America_Hermosillo("America/Hermosillo", "America/Hermosillo", "MST"),
    America_Indiana_Indianapolis("America/Indiana/Indianapolis", "America/Indiana/Indianapolis", "EST/EDT"),
    America_Indiana_Knox("America/Indiana/Knox", "America/Indiana/Knox", "CST/CDT"),
    America_Indiana_Marengo("America/Indiana/Marengo", "America/Indiana/Marengo", "EST/EDT"),
    America_Indiana_Petersburg("America/Indiana/Petersburg", "America/Indiana/Petersburg", "EST/EDT"),
    America_Indiana_Tell_City("America/Indiana/Tell_City", "America/Indiana/Tell City", "CST/CDT"),
    America_Indiana_Vevay("America/Indiana/Vevay", "America/Indiana/Vevay", "EST/EDT"),
    America_Indiana_Vincennes("America/Indiana/Vincennes", "America/Indiana/Vincennes", "EST/EDT"),
    America_Indiana_Winamac("America/Indiana/Winamac", "America/Indiana/Winamac", "EST/EDT"),
    America_Inuvik("America/Inuvik", "America/Inuvik", "MST/MDT"),
    America_Iqaluit("America/Iqaluit", "America/Iqaluit", "EST/EDT"),
    America_Jamaica("America/Jamaica", "America/Jamaica", "EST"),
    America_Juneau("America/Juneau", "America/Juneau", "AKST/AKDT"),
    America_Kentucky_Louisville("America/Kentucky/Louisville", "America/Kentucky/Louisville", "EST/EDT"),
    America_Kentucky_Monticello("America/Kentucky/Monticello", "America/Kentucky/Monticello", "EST/EDT"),
    America_La_Paz("America/La_Paz", "America/La Paz", "-04"),
    America_Lima("America/Lima", "America/Lima", "-05"),
    America_Los_Angeles("America/Los_Angeles", "America/Los Angeles", "PST/PDT"),
    America_Maceio("America/Maceio", "America/Maceio", "-03"),
    America_Managua("America/Managua", "America/Managua", "CST"),
    America_Manaus("America/Manaus", "America/Manaus", "-04"),
    America_Martinique("America/Martinique", "America/Martinique", "AST"),
    America_Matamoros("America/Matamoros", "America/Matamoros", "CST/CDT"),
    America_Mazatlan("America/Mazatlan", "America/Mazatlan", "MST/MDT"),
    America_Menominee("America/Menominee", "America/Menominee", "CST/CDT"),
    America_Merida("America/Merida", "America/Merida", "CST/CDT"),
    America_Metlakatla("America/Metlakatla", "America/Metlakatla", "AKST/AKDT"),
    America_Mexico_City("America/Mexico_City", "America/Mexico City", "CST/CDT"),
    America_Miquelon("America/Miquelon", "America/Miquelon", "-03/-02"),
    America_Moncton("America/Moncton", "America/Moncton", "AST/ADT"),
    America_Monterrey("America/Monterrey", "America/Monterrey", "CST/CDT"),
    America_Montevideo("America/Montevideo", "America/Montevideo", "-03"),
    America_Nassau("America/Nassau", "America/Nassau", "EST/EDT"),
    /**
     * Shows the three spellings side by side: get needs "America_New_York", getZoneIdName returns
     * "America/New_York" and getName returns "America/New York".
     */
    America_New_York("America/New_York", "America/New York", "EST/EDT"),
    America_Nipigon("America/Nipigon", "America/Nipigon", "EST/EDT"),
    America_Nome("America/Nome", "America/Nome", "AKST/AKDT"),
    America_Noronha("America/Noronha", "America/Noronha", "-02"),
    America_North_Dakota_Beulah("America/North_Dakota/Beulah", "America/North Dakota/Beulah", "CST/CDT"),
    America_North_Dakota_Center("America/North_Dakota/Center", "America/North Dakota/Center", "CST/CDT"),
    America_Ojinaga("America/Ojinaga", "America/Ojinaga", "MST/MDT"),
    America_Panama("America/Panama", "America/Panama", "EST"),
    America_Pangnirtung("America/Pangnirtung", "America/Pangnirtung", "EST/EDT"),
    America_Paramaribo("America/Paramaribo", "America/Paramaribo", "-03"),
    America_Phoenix("America/Phoenix", "America/Phoenix", "MST"),
    America_PortAuPrince("America/Port-au-Prince", "America/Port-au-Prince", "EST"),
    America_Port_of_Spain("America/Port_of_Spain", "America/Port of Spain", "AST"),
    America_Porto_Velho("America/Porto_Velho", "America/Porto Velho", "-04"),
    America_Puerto_Rico("America/Puerto_Rico", "America/Puerto Rico", "AST"),
    America_Punta_Arenas("America/Punta_Arenas", "America/Punta Arenas", "-03/-04"),
    America_Rainy_River("America/Rainy_River", "America/Rainy River", "CST/CDT"),
    America_Rankin_Inlet("America/Rankin_Inlet", "America/Rankin Inlet", "CST/CDT"),
    America_Recife("America/Recife", "America/Recife", "-03"),
    America_Regina("America/Regina", "America/Regina", "CST"),
    America_Resolute("America/Resolute", "America/Resolute", "CST/CDT"),
    America_Rio_Branco("America/Rio_Branco", "America/Rio Branco", "-05"),
    America_Santarem("America/Santarem", "America/Santarem", "-03"),
    America_Santiago("America/Santiago", "America/Santiago", "-03/-04"),
    America_Santo_Domingo("America/Santo_Domingo", "America/Santo Domingo", "AST"),
    America_Sao_Paulo("America/Sao_Paulo", "America/Sao Paulo", "-02/-03"),
    America_Scoresbysund("America/Scoresbysund", "America/Scoresbysund", "-01/+00"),
    America_Sitka("America/Sitka", "America/Sitka", "AKST/AKDT"),
    America_St_Johns("America/St_Johns", "America/St Johns", "NST/NDT"),
    America_Swift_Current("America/Swift_Current", "America/Swift Current", "CST"),
    America_Tegucigalpa("America/Tegucigalpa", "America/Tegucigalpa", "CST"),
    America_Thule("America/Thule", "America/Thule", "AST/ADT"),
    America_Thunder_Bay("America/Thunder_Bay", "America/Thunder Bay", "EST/EDT"),
    America_Tijuana("America/Tijuana", "America/Tijuana", "PST/PDT"),
    America_Toronto("America/Toronto", "America/Toronto", "EST/EDT"),
    America_Vancouver("America/Vancouver", "America/Vancouver", "PST/PDT"),
    America_Whitehorse("America/Whitehorse", "America/Whitehorse", "PST/PDT"),
    America_Winnipeg("America/Winnipeg", "America/Winnipeg", "CST/CDT"),
    America_Yakutat("America/Yakutat", "America/Yakutat", "AKST/AKDT"),
    America_Yellowknife("America/Yellowknife", "America/Yellowknife", "MST/MDT"),
    Antarctica_Casey("Antarctica/Casey", "Antarctica/Casey", "+08"),
    Antarctica_Davis("Antarctica/Davis", "Antarctica/Davis", "+07"),
    /**
     * Not every display name splits into words. DumontDUrville has no underscore in its
     * identifier, so the name keeps it as one word.
     */
    Antarctica_DumontDUrville("Antarctica/DumontDUrville", "Antarctica/DumontDUrville", "+10"),
    Antarctica_Macquarie("Antarctica/Macquarie", "Antarctica/Macquarie", "+11"),
    Antarctica_Mawson("Antarctica/Mawson", "Antarctica/Mawson", "+05"),
    Antarctica_Palmer("Antarctica/Palmer", "Antarctica/Palmer", "-03/-04"),
    Antarctica_Rothera("Antarctica/Rothera", "Antarctica/Rothera", "-03"),
    Antarctica_Syowa("Antarctica/Syowa", "Antarctica/Syowa", "+03"),
    Antarctica_Troll("Antarctica/Troll", "Antarctica/Troll", "+00/+02"),
    Antarctica_Vostok("Antarctica/Vostok", "Antarctica/Vostok", "+06"),
    Asia_Almaty("Asia/Almaty", "Asia/Almaty", "+06"),
    Asia_Amman("Asia/Amman", "Asia/Amman", "EET/EEST"),
    Asia_Anadyr("Asia/Anadyr", "Asia/Anadyr", "+12"),
    Asia_Aqtau("Asia/Aqtau", "Asia/Aqtau", "+05"),
    Asia_Aqtobe("Asia/Aqtobe", "Asia/Aqtobe", "+05"),
    Asia_Ashgabat("Asia/Ashgabat", "Asia/Ashgabat", "+05"),
    Asia_Atyrau("Asia/Atyrau", "Asia/Atyrau", "+05"),
    Asia_Baghdad("Asia/Baghdad", "Asia/Baghdad", "+03"),
    Asia_Baku("Asia/Baku", "Asia/Baku", "+04"),
    Asia_Bangkok("Asia/Bangkok", "Asia/Bangkok", "+07"),
    Asia_Barnaul("Asia/Barnaul", "Asia/Barnaul", "+06/+07"),
    Asia_Beirut("Asia/Beirut", "Asia/Beirut", "EET/EEST"),
    Asia_Bishkek("Asia/Bishkek", "Asia/Bishkek", "+06"),
    Asia_Brunei("Asia/Brunei", "Asia/Brunei", "+08"),
    Asia_Chita("Asia/Chita", "Asia/Chita", "+08/+09"),
    Asia_Choibalsan("Asia/Choibalsan", "Asia/Choibalsan", "+08/+09"),
    Asia_Colombo("Asia/Colombo", "Asia/Colombo", "+0530"),
    Asia_Damascus("Asia/Damascus", "Asia/Damascus", "EET/EEST"),
    Asia_Dhaka("Asia/Dhaka", "Asia/Dhaka", "+06"),
    Asia_Dili("Asia/Dili", "Asia/Dili", "+09"),
    Asia_Dubai("Asia/Dubai", "Asia/Dubai", "+04"),
    Asia_Dushanbe("Asia/Dushanbe", "Asia/Dushanbe", "+05"),
    Asia_Famagusta("Asia/Famagusta", "Asia/Famagusta", "EET/EEST"),
    Asia_Gaza("Asia/Gaza", "Asia/Gaza", "EET/EEST"),
    Asia_Hebron("Asia/Hebron", "Asia/Hebron", "EET/EEST"),
    Asia_Ho_Chi_Minh("Asia/Ho_Chi_Minh", "Asia/Ho Chi Minh", "+07"),
    Asia_Hong_Kong("Asia/Hong_Kong", "Asia/Hong Kong", "HKT"),
    Asia_Hovd("Asia/Hovd", "Asia/Hovd", "+07/+08"),
    Asia_Irkutsk("Asia/Irkutsk", "Asia/Irkutsk", "+08"),
    Asia_Jakarta("Asia/Jakarta", "Asia/Jakarta", "WIB"),
    Asia_Jayapura("Asia/Jayapura", "Asia/Jayapura", "WIT"),
    /**
     * Abbreviation texts are not unique across constants. "IST" appears here, for Asia_Kolkata and
     * inside Europe_Dublin's pair, and "CST" is shared by several American and Asian entries.
     * getZone's text therefore cannot identify a constant.
     */
    Asia_Jerusalem("Asia/Jerusalem", "Asia/Jerusalem", "IST/IDT"),
    Asia_Kabul("Asia/Kabul", "Asia/Kabul", "+0430"),
    Asia_Kamchatka("Asia/Kamchatka", "Asia/Kamchatka", "+12"),
    Asia_Karachi("Asia/Karachi", "Asia/Karachi", "PKT"),
    /**
     * Fractional-hour offsets come through getOffset exactly. A +05:45 offset is 20700 seconds,
     * and 20700 / 60 gives 345 minutes.
     */
    Asia_Kathmandu("Asia/Kathmandu", "Asia/Kathmandu", "+0545"),
    Asia_Khandyga("Asia/Khandyga", "Asia/Khandyga", "+09"),
    Asia_Kolkata("Asia/Kolkata", "Asia/Kolkata", "IST"),
    Asia_Krasnoyarsk("Asia/Krasnoyarsk", "Asia/Krasnoyarsk", "+07"),
    Asia_Kuala_Lumpur("Asia/Kuala_Lumpur", "Asia/Kuala Lumpur", "+08"),
    Asia_Kuching("Asia/Kuching", "Asia/Kuching", "+08"),
    Asia_Macau("Asia/Macau", "Asia/Macau", "CST"),
    Asia_Magadan("Asia/Magadan", "Asia/Magadan", "+10/+11"),
    Asia_Makassar("Asia/Makassar", "Asia/Makassar", "WITA"),
    Asia_Manila("Asia/Manila", "Asia/Manila", "+08"),
    Asia_Nicosia("Asia/Nicosia", "Asia/Nicosia", "EET/EEST"),
    Asia_Novokuznetsk("Asia/Novokuznetsk", "Asia/Novokuznetsk", "+07"),
    Asia_Novosibirsk("Asia/Novosibirsk", "Asia/Novosibirsk", "+06"),
    Asia_Omsk("Asia/Omsk", "Asia/Omsk", "+06"),
    Asia_Oral("Asia/Oral", "Asia/Oral", "+05"),
    Asia_Pontianak("Asia/Pontianak", "Asia/Pontianak", "WIB"),
    Asia_Pyongyang("Asia/Pyongyang", "Asia/Pyongyang", "KST"),
    Asia_Qatar("Asia/Qatar", "Asia/Qatar", "+03"),
    Asia_Qyzylorda("Asia/Qyzylorda", "Asia/Qyzylorda", "+06"),
    Asia_Riyadh("Asia/Riyadh", "Asia/Riyadh", "+03"),
    Asia_Sakhalin("Asia/Sakhalin", "Asia/Sakhalin", "+10/+11"),
    Asia_Samarkand("Asia/Samarkand", "Asia/Samarkand", "+05"),
    Asia_Seoul("Asia/Seoul", "Asia/Seoul", "KST"),
    Asia_Shanghai("Asia/Shanghai", "Asia/Shanghai", "CST"),
    Asia_Singapore("Asia/Singapore", "Asia/Singapore", "+08"),
    Asia_Srednekolymsk("Asia/Srednekolymsk", "Asia/Srednekolymsk", "+11"),
    Asia_Taipei("Asia/Taipei", "Asia/Taipei", "CST"),
    Asia_Tashkent("Asia/Tashkent", "Asia/Tashkent", "+05"),
    Asia_Tbilisi("Asia/Tbilisi", "Asia/Tbilisi", "+04"),
    Asia_Tehran("Asia/Tehran", "Asia/Tehran", "+0330/+0430"),
    Asia_Thimphu("Asia/Thimphu", "Asia/Thimphu", "+06"),
    Asia_Tokyo("Asia/Tokyo", "Asia/Tokyo", "JST"),
    Asia_Tomsk("Asia/Tomsk", "Asia/Tomsk", "+06/+07"),
    Asia_Ulaanbaatar("Asia/Ulaanbaatar", "Asia/Ulaanbaatar", "+08/+09"),
    Asia_Urumqi("Asia/Urumqi", "Asia/Urumqi", "+06"),
    Asia_UstNera("Asia/Ust-Nera", "Asia/Ust-Nera", "+10"),
    Asia_Vladivostok("Asia/Vladivostok", "Asia/Vladivostok", "+10"),
    Asia_Yakutsk("Asia/Yakutsk", "Asia/Yakutsk", "+09"),
    Asia_Yangon("Asia/Yangon", "Asia/Yangon", "+0630"),
    Asia_Yekaterinburg("Asia/Yekaterinburg", "Asia/Yekaterinburg", "+05"),
    Asia_Yerevan("Asia/Yerevan", "Asia/Yerevan", "+04"),
    Atlantic_Azores("Atlantic/Azores", "Atlantic/Azores", "-01/+00"),
    Atlantic_Bermuda("Atlantic/Bermuda", "Atlantic/Bermuda", "AST/ADT"),
    Atlantic_Canary("Atlantic/Canary", "Atlantic/Canary", "WET/WEST"),
    Atlantic_Cape_Verde("Atlantic/Cape_Verde", "Atlantic/Cape Verde", "-01"),
    Atlantic_Faroe("Atlantic/Faroe", "Atlantic/Faroe", "WET/WEST"),
    Atlantic_Madeira("Atlantic/Madeira", "Atlantic/Madeira", "WET/WEST"),
    Atlantic_Reykjavik("Atlantic/Reykjavik", "Atlantic/Reykjavik", "GMT"),
    Atlantic_South_Georgia("Atlantic/South_Georgia", "Atlantic/South Georgia", "-02"),
    Atlantic_Stanley("Atlantic/Stanley", "Atlantic/Stanley", "-03"),
    /**
     * The order within a slash pair varies: ACDT comes first here, while entries such as CET/CEST,
     * +14/+13 or -01/+00 use other orders. Code that splits this text must not assume the first
     * part is standard time.
     */
    Australia_Adelaide("Australia/Adelaide", "Australia/Adelaide", "ACDT/ACST"),
    Australia_Brisbane("Australia/Brisbane", "Australia/Brisbane", "AEST"),
    Australia_Broken_Hill("Australia/Broken_Hill", "Australia/Broken Hill", "ACDT/ACST"),
    Australia_Currie("Australia/Currie", "Australia/Currie", "AEDT/AEST"),
    Australia_Darwin("Australia/Darwin", "Australia/Darwin", "ACST"),
    Australia_Eucla("Australia/Eucla", "Australia/Eucla", "+0845"),
    Australia_Hobart("Australia/Hobart", "Australia/Hobart", "AEDT/AEST"),
    Australia_Lindeman("Australia/Lindeman", "Australia/Lindeman", "AEST"),
    Australia_Lord_Howe("Australia/Lord_Howe", "Australia/Lord Howe", "+11/+1030"),
    Australia_Melbourne("Australia/Melbourne", "Australia/Melbourne", "AEDT/AEST"),
    Australia_Perth("Australia/Perth", "Australia/Perth", "AWST"),
    Australia_Sydney("Australia/Sydney", "Australia/Sydney", "AEDT/AEST"),
    Europe_Amsterdam("Europe/Amsterdam", "Europe/Amsterdam", "CET/CEST"),
    Europe_Andorra("Europe/Andorra", "Europe/Andorra", "CET/CEST"),
    Europe_Astrakhan("Europe/Astrakhan", "Europe/Astrakhan", "+03/+04"),
    Europe_Athens("Europe/Athens", "Europe/Athens", "EET/EEST"),
    Europe_Belgrade("Europe/Belgrade", "Europe/Belgrade", "CET/CEST"),
    Europe_Berlin("Europe/Berlin", "Europe/Berlin", "CET/CEST"),
    Europe_Brussels("Europe/Brussels", "Europe/Brussels", "CET/CEST"),
    Europe_Bucharest("Europe/Bucharest", "Europe/Bucharest", "EET/EEST"),
    Europe_Budapest("Europe/Budapest", "Europe/Budapest", "CET/CEST"),
    Europe_Chisinau("Europe/Chisinau", "Europe/Chisinau", "EET/EEST"),
    Europe_Copenhagen("Europe/Copenhagen", "Europe/Copenhagen", "CET/CEST"),
    Europe_Dublin("Europe/Dublin", "Europe/Dublin", "GMT/IST"),
    Europe_Gibraltar("Europe/Gibraltar", "Europe/Gibraltar", "CET/CEST"),
    Europe_Helsinki("Europe/Helsinki", "Europe/Helsinki", "EET/EEST"),
    Europe_Istanbul("Europe/Istanbul", "Europe/Istanbul", "EET/EEST"),
    Europe_Kaliningrad("Europe/Kaliningrad", "Europe/Kaliningrad", "EET"),
    Europe_Kiev("Europe/Kiev", "Europe/Kiev", "EET/EEST"),
    Europe_Kirov("Europe/Kirov", "Europe/Kirov", "+03"),
    Europe_Lisbon("Europe/Lisbon", "Europe/Lisbon", "WET/WEST"),
    Europe_London("Europe/London", "Europe/London", "GMT/BST"),
    Europe_Luxembourg("Europe/Luxembourg", "Europe/Luxembourg", "CET/CEST"),
    Europe_Madrid("Europe/Madrid", "Europe/Madrid", "CET/CEST"),
    Europe_Malta("Europe/Malta", "Europe/Malta", "CET/CEST"),
    Europe_Minsk("Europe/Minsk", "Europe/Minsk", "+03"),
    Europe_Monaco("Europe/Monaco", "Europe/Monaco", "CET/CEST"),
    Europe_Moscow("Europe/Moscow", "Europe/Moscow", "MSK"),
    Europe_Oslo("Europe/Oslo", "Europe/Oslo", "CET/CEST"),
    Europe_Paris("Europe/Paris", "Europe/Paris", "CET/CEST"),
    Europe_Prague("Europe/Prague", "Europe/Prague", "CET/CEST"),
    Europe_Riga("Europe/Riga", "Europe/Riga", "EET/EEST"),
    Europe_Rome("Europe/Rome", "Europe/Rome", "CET/CEST"),
    Europe_Samara("Europe/Samara", "Europe/Samara", "+04"),
    Europe_Saratov("Europe/Saratov", "Europe/Saratov", "+03"),
    Europe_Simferopol("Europe/Simferopol", "Europe/Simferopol", "MSK"),
    Europe_Sofia("Europe/Sofia", "Europe/Sofia", "EET/EEST"),
    Europe_Stockholm("Europe/Stockholm", "Europe/Stockholm", "CET/CEST"),
    Europe_Tallinn("Europe/Tallinn", "Europe/Tallinn", "EET/EEST"),
    Europe_Tirane("Europe/Tirane", "Europe/Tirane", "CET/CEST"),
    Europe_Ulyanovsk("Europe/Ulyanovsk", "Europe/Ulyanovsk", "+03/+04"),
    Europe_Uzhgorod("Europe/Uzhgorod", "Europe/Uzhgorod", "EET/EEST"),
    Europe_Vienna("Europe/Vienna", "Europe/Vienna", "CET/CEST"),
    Europe_Vilnius("Europe/Vilnius", "Europe/Vilnius", "EET/EEST"),
    Europe_Volgograd("Europe/Volgograd", "Europe/Volgograd", "+03"),
    Europe_Warsaw("Europe/Warsaw", "Europe/Warsaw", "CET/CEST"),
    Europe_Zaporozhye("Europe/Zaporozhye", "Europe/Zaporozhye", "EET/EEST"),
    Europe_Zurich("Europe/Zurich", "Europe/Zurich", "CET/CEST"),
    Indian_Chagos("Indian/Chagos", "Indian/Chagos", "+06"),
    Indian_Christmas("Indian/Christmas", "Indian/Christmas", "+07"),
    Indian_Cocos("Indian/Cocos", "Indian/Cocos", "+0630"),
    Indian_Kerguelen("Indian/Kerguelen", "Indian/Kerguelen", "+05"),
    Indian_Mahe("Indian/Mahe", "Indian/Mahe", "+04"),
    Indian_Maldives("Indian/Maldives", "Indian/Maldives", "+05"),
    Indian_Mauritius("Indian/Mauritius", "Indian/Mauritius", "+04"),
    Indian_Reunion("Indian/Reunion", "Indian/Reunion", "+04"),
    Pacific_Apia("Pacific/Apia", "Pacific/Apia", "+14/+13"),
    Pacific_Auckland("Pacific/Auckland", "Pacific/Auckland", "NZDT/NZST"),
    Pacific_Bougainville("Pacific/Bougainville", "Pacific/Bougainville", "+11"),
    /**
     * Offsets here exceed thirteen hours. A +13:45 offset is 49500 seconds, which getOffset turns
     * into 825 minutes, well inside an int.
     */
    Pacific_Chatham("Pacific/Chatham", "Pacific/Chatham", "+1345/+1245"),
    Pacific_Chuuk("Pacific/Chuuk", "Pacific/Chuuk", "+10"),
    Pacific_Easter("Pacific/Easter", "Pacific/Easter", "-05/-06"),
    Pacific_Efate("Pacific/Efate", "Pacific/Efate", "+11"),
    Pacific_Enderbury("Pacific/Enderbury", "Pacific/Enderbury", "+13"),
    Pacific_Fakaofo("Pacific/Fakaofo", "Pacific/Fakaofo", "+13"),
    Pacific_Fiji("Pacific/Fiji", "Pacific/Fiji", "+13/+12"),
    Pacific_Funafuti("Pacific/Funafuti", "Pacific/Funafuti", "+12"),
    Pacific_Galapagos("Pacific/Galapagos", "Pacific/Galapagos", "-06"),
    Pacific_Gambier("Pacific/Gambier", "Pacific/Gambier", "-09"),
    Pacific_Guadalcanal("Pacific/Guadalcanal", "Pacific/Guadalcanal", "+11"),
    Pacific_Guam("Pacific/Guam", "Pacific/Guam", "ChST"),
    Pacific_Honolulu("Pacific/Honolulu", "Pacific/Honolulu", "HST"),
    /**
     * This constant has the largest fixed label in the list. A +14:00 offset returns 840 from
     * getOffset.
     */
    Pacific_Kiritimati("Pacific/Kiritimati", "Pacific/Kiritimati", "+14"),
    Pacific_Kosrae("Pacific/Kosrae", "Pacific/Kosrae", "+11"),
    Pacific_Kwajalein("Pacific/Kwajalein", "Pacific/Kwajalein", "+12"),
    Pacific_Majuro("Pacific/Majuro", "Pacific/Majuro", "+12"),
    /**
     * For a -09:30 offset the rules return -34200 seconds, and the division gives -570. Java
     * integer division truncates toward zero, so any offset with leftover seconds loses them
     * rather than rounding.
     */
    Pacific_Marquesas("Pacific/Marquesas", "Pacific/Marquesas", "-0930"),
    Pacific_Nauru("Pacific/Nauru", "Pacific/Nauru", "+12"),
    Pacific_Niue("Pacific/Niue", "Pacific/Niue", "-11"),
    Pacific_Norfolk("Pacific/Norfolk", "Pacific/Norfolk", "+11"),
    Pacific_Noumea("Pacific/Noumea", "Pacific/Noumea", "+11"),
    Pacific_Pago_Pago("Pacific/Pago_Pago", "Pacific/Pago Pago", "SST"),
    Pacific_Palau("Pacific/Palau", "Pacific/Palau", "+09"),
    Pacific_Pitcairn("Pacific/Pitcairn", "Pacific/Pitcairn", "-08"),
    Pacific_Pohnpei("Pacific/Pohnpei", "Pacific/Pohnpei", "+11"),
    Pacific_Port_Moresby("Pacific/Port_Moresby", "Pacific/Port Moresby", "+10"),
    Pacific_Rarotonga("Pacific/Rarotonga", "Pacific/Rarotonga", "-10"),
    Pacific_Tahiti("Pacific/Tahiti", "Pacific/Tahiti", "-10"),
    Pacific_Tarawa("Pacific/Tarawa", "Pacific/Tarawa", "+12"),
    Pacific_Tongatapu("Pacific/Tongatapu", "Pacific/Tongatapu", "+13"),
    Pacific_Wake("Pacific/Wake", "Pacific/Wake", "+12"),
    Pacific_Wallis("Pacific/Wallis", "Pacific/Wallis", "+12"),
    /**
     * This is the only entry whose display name is not the identifier with spaces. ZoneId.of
     * treats "UTC" as an id with rules equal to ZoneOffset.UTC, so getOffset returns 0 for it at
     * every instant.
     */
    UTC("UTC", "Coordinated Universal Time", "UTC")
    ;

    /**
     * Kept as text and parsed on demand. Because the constructor does no lookup, loading the enum
     * never touches the time zone rules.
     */
    private final String zoneId;
    /**
     * This is display text, distinct from Enum.name(), which returns the constant identifier such
     * as America_New_York that get expects. getName returns this field, not name().
     */
    private final String name;
    /**
     * Holds one label or two joined by a slash. It is fixed per constant and does not say which
     * part applies at a given moment.
     */
    private final String zone;
    
    /**
     * @param zoneId java.time identifier
     * @param name human-readable name
     * @param zone short time zone
     */
    private Timezone(String zoneId, String name, String zone) {
        this.zoneId = zoneId;
        this.name = name;
        this.zone = zone;
    }
    
    /**
     * Looks up by constant name through valueOf, which is case-sensitive and matches only the
     * identifiers declared above, not the zone id strings. get("Europe_Paris") returns the
     * constant, while get("Europe/Paris") and get("europe_paris") both return null. Callers must
     * check the result for null before using it.
     */
    public static Timezone get(String timezone) {
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null argument. Both are caught below, so a null input
            // also yields null rather than an exception.
            return valueOf(timezone);
        } catch (Exception ex) {
            // Returning null merges "no such constant" and "no input" into one result. A caller
            // that needs to tell them apart has to test the argument itself.
            return null;
        }
    }
    
    /**
     * Gets this timezone's offset from UTC at the given moment, including DST.
     * @param unixtime epoch seconds
     * @return offset in minutes
     */
    public int getOffset(long unixtime) {
        // Each call parses the id with ZoneId.of, takes its rules and asks for the offset at that
        // instant. For Europe_Berlin, an instant in July gives 7200 seconds and the method returns
        // 120, while January gives 3600 and returns 60. ZoneOffset is limited to plus or minus
        // eighteen hours, so the result always lies between -1080 and 1080. A negative unixtime is
        // a valid moment before 1970. ZoneId.of throws if the runtime's time zone data lacks the
        // region, and Instant.ofEpochSecond throws for seconds outside Instant's range.
        return ZoneId.of(zoneId).getRules().getOffset(Instant.ofEpochSecond(unixtime)).getTotalSeconds() / 60;
    }
    
    public String getZoneIdName() {
        // Returns the raw identifier with its underscores and hyphens, the form ZoneId.of accepts,
        // unlike getName's spaced text.
        return zoneId;
    }
    
    public ZoneId getZoneId() {
        // Builds the ZoneId anew from the stored identifier on every call rather than keeping one
        // in a field. It throws under the same condition as getOffset if the runtime does not know
        // the region.
        return ZoneId.of(zoneId);
    }
    
    public String getName() {
        // For most constants this is the identifier with underscores shown as spaces; UTC returns
        // its written-out name instead. The text cannot be passed to ZoneId.of, which rejects
        // spaces in a region id.
        return name;
    }
    
    public String getZone() {
        // Returns the stored label as is, possibly a slash pair like "EST/EDT". To know which
        // offset is in effect at a moment, use getOffset rather than parsing this text.
        return zone;
    }
}
