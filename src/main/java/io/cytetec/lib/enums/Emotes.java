/*
 * Defines a fixed catalogue of emote constants. Each constant bundles a numeric id, a category, a
 * display order, an alias list, an optional icon string and a skin-variation flag. Each
 * declaration selects one of five constructors by the types of its arguments, and plain getters
 * read the stored values back. The fields are final and every alias list is built with List.of, so
 * nothing here changes after class initialization. Other code can reach a constant through the
 * built-in valueOf or values(). It can then combine getCategory with getOrder for display order,
 * read getAliases for extra names and read getIcon for the Cytetec icon text.
 */
package io.cytetec.lib.enums;

import java.util.List;

/**
 * Each constant carries a numeric id, a category, an order, an alias list, an optional icon and a
 * skin-variation flag. The declaration order, which is what ordinal() and values() follow, is not
 * the display sequence; getOrder is. Order ranges by category are: Cytetec 0 to 46, NPCs 1 to 524,
 * RecruitablePetsAndElements 530 to 673, HPRestoringConsumables 674 to 805,
 * VehiclesAndDestinations 806 to 1023, Sidequests 1024 to 1109, KeyItems 1110 to 1364, Symbols
 * 1365 to 1585 and Banners 1586 to 1854. So sorting every constant by getOrder alone puts the pets
 * block before the vehicles block, even though vehicles are declared first. The Cytetec range also
 * overlaps the NPCs range: haha_cytetec and grinning both have order 1. Sort by category and then
 * by order whenever the two groups are shown together. Adding a constant anywhere except the end
 * shifts the ordinal of every constant after it but leaves each stored order unchanged.
 */
public enum Emotes {
    /**
     * The Cytetec block is the only one that passes a String in the third position. The String
     * type makes Java choose the icon constructor, whose argument order is id, category, icon,
     * order, unlike every other constructor, where order comes third. The icon text equals the
     * constant name for every entry here except _this, whose icon is "this". Code that needs the
     * icon should call getIcon rather than name().
     */
    smile_cytetec(90002539, EmoteCategory.Cytetec, "smile_cytetec",0),
    /**
     * Its order of 1 is the same as grinning's in the NPCs block. A comparator that uses getOrder
     * alone treats the two as equal, so a stable sort keeps whichever came first in its input. A
     * TreeSet or TreeMap built with such a comparator would keep only one of them.
     */
    haha_cytetec(90002540, EmoteCategory.Cytetec, "haha_cytetec",1),
    huehue_cytetec(90002541, EmoteCategory.Cytetec, "huehue_cytetec",2),
    wow_cytetec(90002542, EmoteCategory.Cytetec, "wow_cytetec",3),
    smh_cytetec(90002543, EmoteCategory.Cytetec, "smh_cytetec",4),
    sad_cytetec(90002544, EmoteCategory.Cytetec, "sad_cytetec",5),
    mad_cytetec(90002545, EmoteCategory.Cytetec, "mad_cytetec",6),
    derp_cytetec(90002546, EmoteCategory.Cytetec, "derp_cytetec",7),
    /**
     * The constant cytetec differs from EmoteCategory.Cytetec only by case. Enum valueOf matches
     * names exactly, so Emotes.valueOf("Cytetec") throws IllegalArgumentException while
     * valueOf("cytetec") returns this constant. Lowercasing incoming text before valueOf is not
     * enough on its own, because Unknown is capitalised and would then no longer be found.
     */
    cytetec(90002547, EmoteCategory.Cytetec, "cytetec",8),
    /**
     * From here to the end of the block, names carry a _gil suffix or none at all, while the lines
     * above use _cytetec. The icon strings repeat the constant names exactly, so a renamed
     * constant also needs its icon string changed if the two are to stay equal.
     */
    cheer_gil(90002548, EmoteCategory.Cytetec, "cheer_gil",9),
    cry_gil(90002549, EmoteCategory.Cytetec, "cry_gil",10),
    /**
     * Every declaration in this block uses the icon constructor, and that constructor stores
     * List.of() for aliases. So getAliases returns an empty list for each Cytetec constant, and a
     * second spelling cannot be attached here without a different constructor.
     */
    dab(90002550, EmoteCategory.Cytetec, "dab",11),
    doge_gil(90002551, EmoteCategory.Cytetec, "doge_gil",12),
    heart_gil(90002552, EmoteCategory.Cytetec, "heart_gil",13),
    heh(90002553, EmoteCategory.Cytetec, "heh",14),
    hi(90002554, EmoteCategory.Cytetec, "hi",15),
    lol(90002555, EmoteCategory.Cytetec, "lol",16),
    lul(90002556, EmoteCategory.Cytetec, "lul",17),
    /**
     * Orders inside this block are not contiguous. notlikethis has 18 and the next constant,
     * salute, has 20, and no Cytetec constant uses 19. Code that treats order minus the block's
     * first order as an array index would be off by one from salute onward, so index by position
     * after sorting instead.
     */
    notlikethis(90002557, EmoteCategory.Cytetec, "notlikethis",18),
	/**
	 * The id steps from 90002557 to 90002559 here, the same step the order takes. Ids and orders
	 * move together only for this stretch and part ways further down, so neither can be derived
	 * from the other.
	 */
	salute(90002559, EmoteCategory.Cytetec, "salute", 20),
    scared(90002560, EmoteCategory.Cytetec, "scared", 21),
    smug(90002561, EmoteCategory.Cytetec, "smug", 22),
    sweat_gil(90002562, EmoteCategory.Cytetec, "sweat_gil", 23),
    thumbsup(90002563, EmoteCategory.Cytetec, "thumbsup", 24),
    woah(90002564, EmoteCategory.Cytetec, "woah", 25),
    wutface(90002565, EmoteCategory.Cytetec, "wutface", 26),
    /**
     * From this line the ids run 90002574 to 90002583 while the orders run 27 to 36. Ids 90002566
     * to 90002573 belong to constants declared after this run, such as doge, _this and k. So
     * sorting the block by getId differs from sorting by getOrder: by id, _this at 90002566 comes
     * right after wutface, but by order it sits at 38.
     */
    dealwithit_gil(90002574, EmoteCategory.Cytetec, "dealwithit_gil",27),
    thinking_gil(90002575, EmoteCategory.Cytetec, "thinking_gil",28),
    shrug_gil(90002576, EmoteCategory.Cytetec, "shrug_gil",29),
    notsureif_gil(90002577, EmoteCategory.Cytetec, "notsureif_gil",30),
    facepalm_gil(90002578, EmoteCategory.Cytetec, "facepalm_gil",31),
    eyes_gil(90002579, EmoteCategory.Cytetec, "eyes_gil",32),
    clap_gil(90002580, EmoteCategory.Cytetec, "clap_gil",33),
    slowclap_gil(90002581, EmoteCategory.Cytetec, "slowclap_gil",34),
    hyperclap_gil(90002582, EmoteCategory.Cytetec, "hyperclap_gil",35),
    pukerainbow_gil(90002583, EmoteCategory.Cytetec, "pukerainbow_gil",36),
    /**
     * doge and doge_gil are two separate constants with different ids, orders and icons. doge's
     * id, 90002573, is lower than every id from dealwithit_gil to pukerainbow_gil, yet its order
     * 37 is higher than all of theirs, which reverses the id sequence.
     */
    doge(90002573, EmoteCategory.Cytetec, "doge",37),
    // "_" added because "this" is a reserved word
    _this(90002566, EmoteCategory.Cytetec, "this",38),
    k(90002567, EmoteCategory.Cytetec, "k",39),
    plsno(90002568, EmoteCategory.Cytetec, "plsno",40),
    plus1(90002569, EmoteCategory.Cytetec, "plus1",41),
    same(90002570, EmoteCategory.Cytetec, "same",42),
    yeah(90002571, EmoteCategory.Cytetec, "yeah",43),
    yolo(90002572, EmoteCategory.Cytetec, "yolo",44),
    /**
     * ohno and the entry after it are the last Cytetec constants. ohno keeps order 45 even though
     * its id follows pukerainbow_gil's. The entry after it takes order 46, with an id far above
     * the rest of the block.
     */
    ohno(90002584, EmoteCategory.Cytetec, "ohno", 45),
    roblox(90003376, EmoteCategory.Cytetec, "roblox", 46),

    /**
     * This is the first NPCs constant and the first to use the three-argument constructor, which
     * leaves icon null, aliases empty and skin variations off. Its order starts at 1, not 0, so
     * the NPCs and Cytetec blocks share the values 1 through 46. Ids here do not follow order
     * either: grinning has 90000000 with order 1, while grin, with order 4, has 90000001.
     */
    grinning(90000000, EmoteCategory.NPCs, 1),
    smiley(90000004, EmoteCategory.NPCs, 2),
    smile(90000005, EmoteCategory.NPCs, 3),
    grin(90000001, EmoteCategory.NPCs, 4),
    /**
     * The fourth argument is a List, which selects the alias constructor rather than the one
     * taking a boolean. That constructor stores the given list and sets skin variations to false.
     * getAliases returns a one-element list holding "satisfied". The constant name is not in that
     * list, so a lookup by text must test name() and the aliases separately.
     */
    laughing(90000007, EmoteCategory.NPCs, 5, List.of("satisfied")),
    sweat_smile(90000006, EmoteCategory.NPCs, 6),
    /**
     * The ids in this stretch are not ascending. rolling_on_the_floor_laughing has 90000003, and
     * joy, declared right after it, has 90000002. Only the order argument follows the declaration
     * sequence, rising by one per line.
     */
    rolling_on_the_floor_laughing(90000003, EmoteCategory.NPCs, 7),
    joy(90000002, EmoteCategory.NPCs, 8),
    slightly_smiling_face(90000019, EmoteCategory.NPCs, 9),
    upside_down_face(90000046, EmoteCategory.NPCs, 10),
    /**
     * Its id, 90003284, sits far above the 900000xx ids around it, while its order, 11, fits in
     * sequence between upside_down_face at 10 and wink at 12. The size of an id says nothing about
     * where a constant is shown.
     */
    melting_face(90003284, EmoteCategory.NPCs, 11),
    wink(90000008, EmoteCategory.NPCs, 12),
    blush(90000009, EmoteCategory.NPCs, 13),
    innocent(90000079, EmoteCategory.NPCs, 14),
    /**
     * Text after the double slash is a source comment and is not stored in the constant. This line
     * uses the three-argument constructor, so getAliases is empty and the trailing name cannot be
     * found through the enum. To make that name a lookup key, it has to be passed in a List.of
     * argument, which switches the declaration to the alias constructor.
     */
    smiling_face_with_3_hearts(90000014, EmoteCategory.NPCs, 15), // smiling_face_with_heart
    heart_eyes(90000012, EmoteCategory.NPCs, 16),
    /**
     * A one-entry alias list. Because it comes from List.of, the list rejects add and remove with
     * UnsupportedOperationException. getAliases returns this same list object, so a caller cannot
     * change the constant's aliases through it.
     */
    star_struck(90000021, EmoteCategory.NPCs, 17, List.of("grinning_face_with_star_eyes")),
    kissing_heart(90000013, EmoteCategory.NPCs, 18),
    kissing(90000015, EmoteCategory.NPCs, 19),
    relaxed(90000018, EmoteCategory.NPCs, 20),
    kissing_closed_eyes(90000017, EmoteCategory.NPCs, 21),
    kissing_smiling_eyes(90000016, EmoteCategory.NPCs, 22),
    smiling_face_with_tear(90002814, EmoteCategory.NPCs, 23),
    yum(90000010, EmoteCategory.NPCs, 24),
    stuck_out_tongue(90000038, EmoteCategory.NPCs, 25),
    stuck_out_tongue_winking_eye(90000039, EmoteCategory.NPCs, 26),
    zany_face(90000068, EmoteCategory.NPCs, 27, List.of("grinning_face_with_one_large_and_one_small_eye")),
    stuck_out_tongue_closed_eyes(90000040, EmoteCategory.NPCs, 28),
    money_mouth_face(90000047, EmoteCategory.NPCs, 29),
    hugging_face(90000020, EmoteCategory.NPCs, 30),
    face_with_hand_over_mouth(90000086, EmoteCategory.NPCs, 31, List.of("smiling_face_with_smiling_eyes_and_hand_covering_mouth")),
    face_with_open_eyes_and_hand_over_mouth(90003285, EmoteCategory.NPCs, 32),
    face_with_peeking_eye(90003286, EmoteCategory.NPCs, 33),
    shushing_face(90000085, EmoteCategory.NPCs, 34, List.of("face_with_finger_covering_closed_lips")),
    thinking_face(90000022, EmoteCategory.NPCs, 35),
    saluting_face(90003287, EmoteCategory.NPCs, 36),
    zipper_mouth_face(90000032, EmoteCategory.NPCs, 37),
    face_with_raised_eyebrow(90000023, EmoteCategory.NPCs, 38, List.of("face_with_one_eyebrow_raised")),
    neutral_face(90000024, EmoteCategory.NPCs, 39),
    expressionless(90000025, EmoteCategory.NPCs, 40),
    no_mouth(90000026, EmoteCategory.NPCs, 41),
    dotted_line_face(90003288, EmoteCategory.NPCs, 42),
    face_in_clouds(90002815, EmoteCategory.NPCs, 43), // nt_face
    smirk(90000028, EmoteCategory.NPCs, 44),
    unamused(90000042, EmoteCategory.NPCs, 45),
    face_with_rolling_eyes(90000027, EmoteCategory.NPCs, 46),
    grimacing(90000062, EmoteCategory.NPCs, 47), // grimace
    face_exhaling(90002816, EmoteCategory.NPCs, 48), // sigh
    lying_face(90000084, EmoteCategory.NPCs, 49), // rambling
    relieved(90000037, EmoteCategory.NPCs, 50),
    pensive(90000044, EmoteCategory.NPCs, 51),
    sleepy(90000034, EmoteCategory.NPCs, 52),
    drooling_face(90000041, EmoteCategory.NPCs, 53), // sleep_tongue
    sleeping(90000036, EmoteCategory.NPCs, 54), // sleeping_
    mask(90000073, EmoteCategory.NPCs, 55),
    face_with_thermometer(90000074, EmoteCategory.NPCs, 56),
    face_with_head_bandage(90000075, EmoteCategory.NPCs, 57),
    /**
     * heart sits at order 141, in the middle of the coloured-heart run, and orange_heart through
     * white_heart follow at 142 to 149. Its id, 90001284, falls between cupid (90001283) and
     * heartbeat (90001285), so sorting this run by id would move heart well away from the coloured
     * hearts.
     */
    nauseated_face(90000076, EmoteCategory.NPCs, 58),
    face_vomiting(90000077, EmoteCategory.NPCs, 59, List.of("face_with_open_mouth_vomiting")),
    sneezing_face(90000078, EmoteCategory.NPCs, 60),
    hot_face(90000065, EmoteCategory.NPCs, 61), // hot
    cold_face(90000066, EmoteCategory.NPCs, 62),
    woozy_face(90000082, EmoteCategory.NPCs, 63), // disoriented
    dizzy_face(90000069, EmoteCategory.NPCs, 64),
    face_with_spiral_eyes(90002817, EmoteCategory.NPCs, 65),
    exploding_head(90000061, EmoteCategory.NPCs, 66, List.of("shocked_face_with_exploding_head")),
    face_with_cowboy_hat(90000080, EmoteCategory.NPCs, 67),
    partying_face(90000081, EmoteCategory.NPCs, 68),
    disguised_face(90002818, EmoteCategory.NPCs, 69), // disguised
    sunglasses(90000011, EmoteCategory.NPCs, 70),
    nerd_face(90000088, EmoteCategory.NPCs, 71),
    face_with_monocle(90000087, EmoteCategory.NPCs, 72),
    confused(90000045, EmoteCategory.NPCs, 73),
    face_with_diagonal_mouth(90003289, EmoteCategory.NPCs, 74),
    worried(90000053, EmoteCategory.NPCs, 75),
    slightly_frowning_face(90000050, EmoteCategory.NPCs, 76),
    white_frowning_face(90000049, EmoteCategory.NPCs, 77),
    open_mouth(90000031, EmoteCategory.NPCs, 78),
    hushed(90000033, EmoteCategory.NPCs, 79),
    astonished(90000048, EmoteCategory.NPCs, 80),
    flushed(90000067, EmoteCategory.NPCs, 81),
    pleading_face(90000083, EmoteCategory.NPCs, 82),
    face_holding_back_tears(90003290, EmoteCategory.NPCs, 83), // hold_pleading
    frowning(90000057, EmoteCategory.NPCs, 84),
    anguished(90000058, EmoteCategory.NPCs, 85),
    fearful(90000059, EmoteCategory.NPCs, 86), // fearful_
    cold_sweat(90000063, EmoteCategory.NPCs, 87),
    disappointed_relieved(90000030, EmoteCategory.NPCs, 88),
    cry(90000055, EmoteCategory.NPCs, 89),
    sob(90000056, EmoteCategory.NPCs, 90),
    scream(90000064, EmoteCategory.NPCs, 91),
    confounded(90000051, EmoteCategory.NPCs, 92),
    persevere(90000029, EmoteCategory.NPCs, 93),
    disappointed(90000052, EmoteCategory.NPCs, 94),
    sweat(90000043, EmoteCategory.NPCs, 95),
    weary(90000060, EmoteCategory.NPCs, 96),
    tired_face(90000035, EmoteCategory.NPCs, 97),
    yawning_face(90002819, EmoteCategory.NPCs, 98),
    triumph(90000054, EmoteCategory.NPCs, 99),
    rage(90000070, EmoteCategory.NPCs, 100),
    angry(90000071, EmoteCategory.NPCs, 101),
    face_with_symbols_on_mouth(90000072, EmoteCategory.NPCs, 102, List.of("serious_face_with_symbols_covering_mouth")),
    smiling_imp(90000089, EmoteCategory.NPCs, 103), // devil
    imp(90000090, EmoteCategory.NPCs, 104),
    skull(90000094, EmoteCategory.NPCs, 105), // skull_
    skull_and_crossbones(90000095, EmoteCategory.NPCs, 106),
    /**
     * Two aliases are kept in the order written, since List.of preserves order:
     * getAliases().get(0) is "poop" and get(1) is "shit". List.of also throws NullPointerException
     * on a null element, so an alias list cannot contain null.
     */
    hankey(90000100, EmoteCategory.NPCs, 107, List.of("poop", "shit")),
    clown_face(90000091, EmoteCategory.NPCs, 108), // clown_
    japanese_ogre(90000092, EmoteCategory.NPCs, 109),
    japanese_goblin(90000093, EmoteCategory.NPCs, 110),
    ghost(90000096, EmoteCategory.NPCs, 111),
    alien(90000097, EmoteCategory.NPCs, 112),
    space_invader(90000098, EmoteCategory.NPCs, 113),
    robot_face(90000099, EmoteCategory.NPCs, 114), // robot_
    smiley_cat(90000101, EmoteCategory.NPCs, 115),
    smile_cat(90000102, EmoteCategory.NPCs, 116), // smile_
    joy_cat(90000103, EmoteCategory.NPCs, 117),
    heart_eyes_cat(90000104, EmoteCategory.NPCs, 118), // heart_eyes_cat_face
    smirk_cat(90000105, EmoteCategory.NPCs, 119),
    kissing_cat(90000106, EmoteCategory.NPCs, 120),
    scream_cat(90000107, EmoteCategory.NPCs, 121),
    crying_cat_face(90000108, EmoteCategory.NPCs, 122), // cry_cat
    pouting_cat(90000109, EmoteCategory.NPCs, 123),
    see_no_evil(90000110, EmoteCategory.NPCs, 124),
    hear_no_evil(90000111, EmoteCategory.NPCs, 125),
    speak_no_evil(90000112, EmoteCategory.NPCs, 126),
    kiss(90001282, EmoteCategory.NPCs, 127),
    love_letter(90001300, EmoteCategory.NPCs, 128),
    cupid(90001283, EmoteCategory.NPCs, 129),
    gift_heart(90001296, EmoteCategory.NPCs, 130),
    sparkling_heart(90001288, EmoteCategory.NPCs, 131), // heartbeat
    heartpulse(90001289, EmoteCategory.NPCs, 132), // heartpulse_
    heartbeat(90001285, EmoteCategory.NPCs, 133),
    revolving_hearts(90001297, EmoteCategory.NPCs, 134),
    two_hearts(90001287, EmoteCategory.NPCs, 135),
    heart_decoration(90001298, EmoteCategory.NPCs, 136), // hearts_decoration
    heavy_heart_exclamation_mark_ornament(90001299, EmoteCategory.NPCs, 137), // heart_exclamation_mark
    broken_heart(90001286, EmoteCategory.NPCs, 138), // broken_heart_
    heart_on_fire(90002820, EmoteCategory.NPCs, 139), // heart_
    mending_heart(90002821, EmoteCategory.NPCs, 140),
    heart(90001284, EmoteCategory.NPCs, 141),
    orange_heart(90001293, EmoteCategory.NPCs, 142), // heart_orange
    yellow_heart(90001292, EmoteCategory.NPCs, 143), // heart_yellow
    green_heart(90001291, EmoteCategory.NPCs, 144), // heart_green
    blue_heart(90001290, EmoteCategory.NPCs, 145), // heart_blue
    purple_heart(90001294, EmoteCategory.NPCs, 146), // heart_purple
    brown_heart(90002822, EmoteCategory.NPCs, 147), // heart_brown
    black_heart(90001295, EmoteCategory.NPCs, 148), // heart_
    white_heart(90002823, EmoteCategory.NPCs, 149), // heart_white
    /**
     * The leading underscore is needed because a Java identifier cannot start with a digit. name()
     * returns "_100", so code that turns the constant into display text, or parses text with
     * valueOf, has to add or strip the underscore itself. The enum has no mapping between the two
     * forms.
     */
    _100(90002209, EmoteCategory.NPCs, 150),
    anger(90001302, EmoteCategory.NPCs, 151),
    boom(90001304, EmoteCategory.NPCs, 152, List.of("collision")),
    dizzy(90001307, EmoteCategory.NPCs, 153), // dizzy_star
    sweat_drops(90001305, EmoteCategory.NPCs, 154), // splash
    dash(90001306, EmoteCategory.NPCs, 155),
    hole(90001312, EmoteCategory.NPCs, 156), // hole_
    bomb(90001303, EmoteCategory.NPCs, 157),
    speech_balloon(90001308, EmoteCategory.NPCs, 158),
    eye_in_speech_bubble(90001276, EmoteCategory.NPCs, 159),
    left_speech_bubble(90001309, EmoteCategory.NPCs, 160), // left_speech_bubble_
    right_anger_bubble(90001310, EmoteCategory.NPCs, 161), // right_anger_bubble_
    thought_balloon(90001311, EmoteCategory.NPCs, 162), // thought_
    zzz(90001301, EmoteCategory.NPCs, 163),
    /**
     * This is the first use of the four-argument constructor whose last parameter is a boolean.
     * Passing true here is what makes hasSkinVariations return true. Constants declared without
     * the flag, including those that pass only an alias list, report false. This constructor
     * stores List.of() itself, so the aliases here are an empty list.
     */
    wave(90001206, EmoteCategory.NPCs, 164, true),
    raised_back_of_hand(90001200, EmoteCategory.NPCs, 165, true), // reverse_hand
    raised_hand_with_fingers_splayed(90001146, EmoteCategory.NPCs, 166, true), // raised_hand
    /**
     * The five-argument constructor is the only one that sets both aliases and skin variations.
     * Its argument order is id, category, order, aliases, flag. Swapping the last two does not
     * compile, because no overload takes a boolean before a List.
     */
    hand(90001152, EmoteCategory.NPCs, 167, List.of("raised_hand"), true), // hand_raised
    spock_hand(90001128, EmoteCategory.NPCs, 168, true),
    rightwards_hand(90003291, EmoteCategory.NPCs, 169, true),
    leftwards_hand(90003297, EmoteCategory.NPCs, 170, true),
    palm_down_hand(90003303, EmoteCategory.NPCs, 171, true), // palm_hand_down
    palm_up_hand(90003309, EmoteCategory.NPCs, 172, true), // palm_hand_up
    ok_hand(90001158, EmoteCategory.NPCs, 173, true),
    pinched_fingers(90002824, EmoteCategory.NPCs, 174, true),
    pinching_hand(90002830, EmoteCategory.NPCs, 175, true),
    v(90001116, EmoteCategory.NPCs, 176, true),
    crossed_fingers(90001122, EmoteCategory.NPCs, 177, List.of("hand_with_index_and_middle_fingers_crossed"), true),
    hand_with_index_finger_and_thumb_crossed(90003315, EmoteCategory.NPCs, 178, true), // thumb_and_index_crossed
    i_love_you_hand_sign(90001212, EmoteCategory.NPCs, 179, true), // love_you_gesture
    // The horns sign
    the_horns(90001134, EmoteCategory.NPCs, 180, List.of("sign_of_the_horns"), true), // horns_
    call_me_hand(90001140, EmoteCategory.NPCs, 181, true),
    point_left(90001080, EmoteCategory.NPCs, 182, true), // single_finger_pointing_left
    point_right(90001086, EmoteCategory.NPCs, 183, true), // single_finger_pointing_right
    point_up_2(90001098, EmoteCategory.NPCs, 184, true), // single_finger_pointing_up
    middle_finger(90001104, EmoteCategory.NPCs, 185, List.of("reversed_hand_with_middle_finger_extended"), true), // reverse_middle_finger
    point_down(90001110, EmoteCategory.NPCs, 186, true), // single_finger_pointing_down
    point_up(90001092, EmoteCategory.NPCs, 187, true), // two_handed_pointing_up
    index_pointing_at_the_viewer(90003321, EmoteCategory.NPCs, 188, true), // two_handed_pointing_down
    /**
     * Its single alias, "thumbsup", is spelled the same as the name of the Cytetec constant
     * thumbsup. A search that tests names and aliases together gets two matches for that text.
     * Which one it returns depends on whether names are checked first and on the iteration order
     * of values().
     */
    _plus1(90001164, EmoteCategory.NPCs, 189, List.of("thumbsup"), true), // "_" added here because +1 is not a valid syntax for an enum name
    /**
     * name() returns "_1", and the alias list holds "thumbsdown". No constant in this enum is
     * named thumbsdown, so unlike the neighbouring _plus1, this alias text cannot also match a
     * constant name.
     */
    _1(90001170, EmoteCategory.NPCs, 190, List.of("thumbsdown"), true),
    fist(90001176, EmoteCategory.NPCs, 191, true),
    facepunch(90001182, EmoteCategory.NPCs, 192, List.of("punch"), true), // fist_bump
    left_facing_fist(90001188, EmoteCategory.NPCs, 193, true), // fist_left
    right_facing_fist(90001194, EmoteCategory.NPCs, 194, true), // fist_right
    clap(90001224, EmoteCategory.NPCs, 195, true),
    raised_hands(90001236, EmoteCategory.NPCs, 196, true), // raised_hands
    heart_hands(90003327, EmoteCategory.NPCs, 197, true),
    open_hands(90001230, EmoteCategory.NPCs, 198, true), // open_hands
    palms_up_together(90001242, EmoteCategory.NPCs, 199, true), // palms_up
    handshake(90001254, EmoteCategory.NPCs, 200, true),
    pray(90001248, EmoteCategory.NPCs, 201, true),
    writing_hand(90001218, EmoteCategory.NPCs, 202, true),
    nail_care(90001255, EmoteCategory.NPCs, 203, true),
    selfie(90001056, EmoteCategory.NPCs, 204, true),
    muscle(90001062, EmoteCategory.NPCs, 205, true), // muscle_
    /**
     * mechanical_arm and mechanical_leg use the three-argument constructor, so hasSkinVariations
     * is false for them, unlike the hand entries above that pass true. Code offering skin tones
     * should read the flag on each constant rather than infer it from the group.
     */
    mechanical_arm(90002836, EmoteCategory.NPCs, 206),
    mechanical_leg(90002837, EmoteCategory.NPCs, 207),
    leg(90001068, EmoteCategory.NPCs, 208, true),
    foot(90001074, EmoteCategory.NPCs, 209, true),
    ear(90001261, EmoteCategory.NPCs, 210, true),
    ear_with_hearing_aid(90002838, EmoteCategory.NPCs, 211, true),
    nose(90001267, EmoteCategory.NPCs, 212, true),
    /**
     * From brain to biting_lip, every entry uses the three-argument constructor and reports no
     * skin variations. leg, foot, ear, ear_with_hearing_aid and nose, just above, pass true.
     */
    brain(90001277, EmoteCategory.NPCs, 213), // brain_
    anatomical_heart(90002844, EmoteCategory.NPCs, 214), // heart_anatomical
    lungs(90002845, EmoteCategory.NPCs, 215), // lung
    tooth(90001279, EmoteCategory.NPCs, 216), // tooth_
    bone(90001278, EmoteCategory.NPCs, 217), // bone_
    eyes(90001274, EmoteCategory.NPCs, 218), // eyes_
    eye(90001275, EmoteCategory.NPCs, 219), // eye_
    tongue(90001280, EmoteCategory.NPCs, 220), // tongue_
    lips(90001281, EmoteCategory.NPCs, 221), // lips_
    biting_lip(90003338, EmoteCategory.NPCs, 222),
    /**
     * The people entries that start here pass true as the fourth argument, so they report skin
     * variations. The flag is a single stored boolean. The enum holds no toned variants, so
     * producing a toned form is left to code that reads hasSkinVariations.
     */
    baby(90000113, EmoteCategory.NPCs, 223, true), // baby_
    child(90000119, EmoteCategory.NPCs, 224, true), // child_
    boy(90000125, EmoteCategory.NPCs, 225, true), // boy_
    girl(90000131, EmoteCategory.NPCs, 226, true), // girl_
    adult(90000137, EmoteCategory.NPCs, 227, true), // adult_
    person_with_blond_hair(90002615, EmoteCategory.NPCs, 228, true), // adult_blond_hair
    man(90000143, EmoteCategory.NPCs, 229, true), // adult_male
    bearded_person(90000449, EmoteCategory.NPCs, 230, true),
    man_with_beard(90002846, EmoteCategory.NPCs, 231, true), // bearded_person_male
    woman_with_beard(90002852, EmoteCategory.NPCs, 232, true), // bearded_person_female
    /**
     * Uses the five-argument constructor, giving one alias, "red_haired_man", and skin variations
     * on. The name and the alias put the words in different order. Text in the alias form reaches
     * this constant only if the lookup also scans aliases, and the neighbouring hair entries
     * follow the same pattern.
     */
    male_red_haired(90000467, EmoteCategory.NPCs, 233, List.of("red_haired_man"), true), // adult_male_red_hair
    male_curly_haired(90000479, EmoteCategory.NPCs, 234, List.of("curly_haired_man"), true), // adult_male_curly_hair
    male_white_haired(90000503, EmoteCategory.NPCs, 235, List.of("white_haired_man"), true), // adult_male_white_hair
    male_bald(90000491, EmoteCategory.NPCs, 236, List.of("bald_man"), true), // adult_male_bald
    woman(90000149, EmoteCategory.NPCs, 237, true), // adult_female
    female_red_haired(90000473, EmoteCategory.NPCs, 238, List.of("red_haired_woman"), true), // adult_female_red_hair
    red_haired_person(90002858, EmoteCategory.NPCs, 239, true), // adult_red_hair
    female_curly_haired(90000485, EmoteCategory.NPCs, 240, List.of("curly_haired_woman"), true), // adult_female_curly_hair
    curly_haired_person(90002864, EmoteCategory.NPCs, 241, true), // adult_curly_hair
    female_white_haired(90000509, EmoteCategory.NPCs, 242, List.of("white_haired_woman"), true), // adult_female_white_hair
    white_haired_person(90002870, EmoteCategory.NPCs, 243, true), // adult_white_hair
    female_bald(90000497, EmoteCategory.NPCs, 244, List.of("bald_woman"), true), // adult_female_bald
    bald_person(90002876, EmoteCategory.NPCs, 245, true), // adult_bald
    /**
     * blond_haired_woman (246) and blond_haired_man (247) come after the bald entries in order,
     * while person_with_blond_hair sits much earlier at 228. So a grouping by hair type cannot be
     * derived from order.
     */
    blond_haired_woman(90000461, EmoteCategory.NPCs, 246, true), // adult_female_blond_hair
    blond_haired_man(90000455, EmoteCategory.NPCs, 247, true), // adult_male_blond_hair
    older_adult(90000155, EmoteCategory.NPCs, 248, true), // old_
    older_man(90000161, EmoteCategory.NPCs, 249, true), // old_male
    older_woman(90000167, EmoteCategory.NPCs, 250, true), // old_female
    person_frowning(90002653, EmoteCategory.NPCs, 251, true),
    man_frowning(90000621, EmoteCategory.NPCs, 252, true), // frowning
    woman_frowning(90000627, EmoteCategory.NPCs, 253, true), // frowning_female
    person_with_pouting_face(90002659, EmoteCategory.NPCs, 254, true), // pouting
    man_pouting(90000633, EmoteCategory.NPCs, 255, true), // pouting_male
    woman_pouting(90000639, EmoteCategory.NPCs, 256, true), // pouting_female
    no_good(90002665, EmoteCategory.NPCs, 257, true),
    man_gesturing_no(90000645, EmoteCategory.NPCs, 258, true), // gesture_no_male
    woman_gesturing_no(90000651, EmoteCategory.NPCs, 259, true), // gesture_no_female
    ok_woman(90002671, EmoteCategory.NPCs, 260, true),
    man_gesturing_ok(90000657, EmoteCategory.NPCs, 261, true), // gesture_ok_male
    woman_gesturing_ok(90000663, EmoteCategory.NPCs, 262, true), // gesture_ok_female
    information_desk_person(90002677, EmoteCategory.NPCs, 263, true), // blue_person
    man_tipping_hand(90000669, EmoteCategory.NPCs, 264, true), // blue_man
    woman_tipping_hand(90000675, EmoteCategory.NPCs, 265, true), // blue_woman
    raising_hand(90002683, EmoteCategory.NPCs, 266, true),
    man_raising_hand(90000681, EmoteCategory.NPCs, 267, true), // gesture_yes_male
    woman_raising_hand(90000687, EmoteCategory.NPCs, 268, true), // gesture_yes_female
    deaf_person(90002882, EmoteCategory.NPCs, 269, true),
    deaf_man(90002888, EmoteCategory.NPCs, 270, true),
    deaf_woman(90002894, EmoteCategory.NPCs, 271, true),
    bow(90002689, EmoteCategory.NPCs, 272, true),
    man_bowing(90000693, EmoteCategory.NPCs, 273, true), // bow_male
    woman_bowing(90000699, EmoteCategory.NPCs, 274, true), // bow_female
    face_palm(90000705, EmoteCategory.NPCs, 275, true), // facepalm
    man_facepalming(90000711, EmoteCategory.NPCs, 276, true), // facepalm_male
    woman_facepalming(90000717, EmoteCategory.NPCs, 277, true), // facepalm_female
    shrug(90000723, EmoteCategory.NPCs, 278, true),
    man_shrugging(90000729, EmoteCategory.NPCs, 279, true), // shrug_male
    woman_shrugging(90000735, EmoteCategory.NPCs, 280, true), // shrug_female
    /**
     * From here the occupation triples follow one layout: a neutral entry with a high id (90002900
     * here), then a male and a female entry with much lower ids (90000173, 90000179). Orders rise
     * by one across each triple (281, 282, 283) even though ids do not, so sorting by id would
     * split every triple apart.
     */
    health_worker(90002900, EmoteCategory.NPCs, 281, true), // clinical_person
    male_doctor(90000173, EmoteCategory.NPCs, 282, true), // clinical_male
    female_doctor(90000179, EmoteCategory.NPCs, 283, true), // clinical_female
    student(90002906, EmoteCategory.NPCs, 284, true), // student_person
    male_student(90000185, EmoteCategory.NPCs, 285, true), // student_male
    female_student(90000191, EmoteCategory.NPCs, 286, true), // student_female
    teacher(90002912, EmoteCategory.NPCs, 287, true), // teacher_person
    male_teacher(90000197, EmoteCategory.NPCs, 288, true), // teacher_male
    female_teacher(90000203, EmoteCategory.NPCs, 289, true), // teacher_female
    judge(90002918, EmoteCategory.NPCs, 290, true), // judge_person
    male_judge(90000209, EmoteCategory.NPCs, 291, true), // judge_male
    female_judge(90000215, EmoteCategory.NPCs, 292, true), // judge_female
    farmer(90002924, EmoteCategory.NPCs, 293, true), // farmer_person
    male_farmer(90000221, EmoteCategory.NPCs, 294, true), // farmer_male
    female_farmer(90000227, EmoteCategory.NPCs, 295, true), // farmer_female
    cook(90002930, EmoteCategory.NPCs, 296, true), // cook_person
    male_cook(90000233, EmoteCategory.NPCs, 297, true), // cook_male
    female_cook(90000239, EmoteCategory.NPCs, 298, true), // cook_female
    mechanic(90002936, EmoteCategory.NPCs, 299, true), // mechanic_person
    male_mechanic(90000245, EmoteCategory.NPCs, 300, true), // mechanic_male
    female_mechanic(90000251, EmoteCategory.NPCs, 301, true), // mechanic_female
    factory_worker(90002942, EmoteCategory.NPCs, 302, true), // worker_person
    male_factory_worker(90000257, EmoteCategory.NPCs, 303, true), // worker_male
    female_factory_worker(90000263, EmoteCategory.NPCs, 304, true), // worker_female
    office_worker(90002948, EmoteCategory.NPCs, 305, true), // office_worker_person
    male_office_worker(90000269, EmoteCategory.NPCs, 306, true), // office_worker_male
    female_office_worker(90000275, EmoteCategory.NPCs, 307, true), // office_worker_female
    scientist(90002954, EmoteCategory.NPCs, 308, true), // scientist_person
    male_scientist(90000281, EmoteCategory.NPCs, 309, true), // scientist_male
    female_scientist(90000287, EmoteCategory.NPCs, 310, true), // scientist_female
    technologist(90002960, EmoteCategory.NPCs, 311, true), // technologist_person
    male_technologist(90000293, EmoteCategory.NPCs, 312, true), // technologist_male
    female_technologist(90000299, EmoteCategory.NPCs, 313, true), // technologist_female
    singer(90002966, EmoteCategory.NPCs, 314, true), // singer_person
    male_singer(90000305, EmoteCategory.NPCs, 315, true), // singer_male
    female_singer(90000311, EmoteCategory.NPCs, 316, true), // singer_female
    artist(90002972, EmoteCategory.NPCs, 317, true), // artist_person
    male_artist(90000317, EmoteCategory.NPCs, 318, true), // artist_male
    female_artist(90000323, EmoteCategory.NPCs, 319, true), // artist_female
    pilot(90002978, EmoteCategory.NPCs, 320, true), // pilot_person
    male_pilot(90000329, EmoteCategory.NPCs, 321, true), // pilot_male
    female_pilot(90000335, EmoteCategory.NPCs, 322, true), // pilot_female
    astronaut(90002984, EmoteCategory.NPCs, 323, true), // astronaut_person
    male_astronaut(90000341, EmoteCategory.NPCs, 324, true), // astronaut_male
    female_astronaut(90000347, EmoteCategory.NPCs, 325, true), // astronaut_female
    firefighter(90002990, EmoteCategory.NPCs, 326, true), // firefighter_person
    male_firefighter(90000353, EmoteCategory.NPCs, 327, true), // firefighter_male
    female_firefighter(90000359, EmoteCategory.NPCs, 328, true), // firefighter_female
    /**
     * cop, sleuth_or_spy and guardsman keep the triple layout, but their neutral entries take ids
     * from the 900025xx run (90002585, 90002591, 90002597) rather than the 900029xx run used just
     * above. Orders continue without a break from 329.
     */
    cop(90002585, EmoteCategory.NPCs, 329, true), // cop_person
    male_police_officer(90000365, EmoteCategory.NPCs, 330, true), // cop_male
    female_police_officer(90000371, EmoteCategory.NPCs, 331, true), // cop_female
    sleuth_or_spy(90002591, EmoteCategory.NPCs, 332, true), // detective_person
    male_detective(90000377, EmoteCategory.NPCs, 333, true), // detective_male
    female_detective(90000383, EmoteCategory.NPCs, 334, true), // detective_female
    guardsman(90002597, EmoteCategory.NPCs, 335, true), // guard_person
    male_guard(90000389, EmoteCategory.NPCs, 336, true), // guard_male
    female_guard(90000395, EmoteCategory.NPCs, 337, true), // guard_female
    ninja(90002996, EmoteCategory.NPCs, 338, true), // ninja_person
    construction_worker(90002603, EmoteCategory.NPCs, 339, true), // construction_worker_person
    male_construction_worker(90000401, EmoteCategory.NPCs, 340, true), // construction_worker_male
    female_construction_worker(90000407, EmoteCategory.NPCs, 341, true), // construction_worker_female
    person_with_crown(90003339, EmoteCategory.NPCs, 342, true),
    prince(90000413, EmoteCategory.NPCs, 343, true), // prince_
    princess(90000419, EmoteCategory.NPCs, 344, true), // princess_
    man_with_turban(90002609, EmoteCategory.NPCs, 345, true), // turban_person
    man_wearing_turban(90000425, EmoteCategory.NPCs, 346, true), // turban_male
    woman_wearing_turban(90000431, EmoteCategory.NPCs, 347, true), // turban_female
    /**
     * man_with_gua_pi_mao and person_with_headscarf stand alone, with no male or female partner
     * entries around them. Both pass true, and their orders, 348 and 349, fit between the turban
     * triple and the tuxedo entries.
     */
    man_with_gua_pi_mao(90000437, EmoteCategory.NPCs, 348, true),
    person_with_headscarf(90000443, EmoteCategory.NPCs, 349, true),
    person_in_tuxedo(90003002, EmoteCategory.NPCs, 350, true),
    man_in_tuxedo(90000515, EmoteCategory.NPCs, 351, true), // tuxedo_male
    woman_in_tuxedo(90003008, EmoteCategory.NPCs, 352, true),
    bride_with_veil(90000521, EmoteCategory.NPCs, 353, true), // bride_with_veil_
    man_with_veil(90003014, EmoteCategory.NPCs, 354, true),
    woman_with_veil(90003020, EmoteCategory.NPCs, 355, true),
    pregnant_woman(90000527, EmoteCategory.NPCs, 356, true), // pregnant_female
    pregnant_man(90003345, EmoteCategory.NPCs, 357, true),
    pregnant_person(90003351, EmoteCategory.NPCs, 358, true),
    breast_feeding(90000533, EmoteCategory.NPCs, 359, true), // breast_feeding_
    woman_feeding_baby(90003026, EmoteCategory.NPCs, 360, true),
    man_feeding_baby(90003032, EmoteCategory.NPCs, 361, true),
    person_feeding_baby(90003038, EmoteCategory.NPCs, 362, true),
    angel(90000539, EmoteCategory.NPCs, 363, true), // angel_
    santa(90000545, EmoteCategory.NPCs, 364, true), // santa_
    /**
     * Carries the alias "mother_christmas" along with skin variations. mx_claus, next, has no
     * alias, so the only text that reaches it through the enum is its own constant name.
     */
    mrs_claus(90000551, EmoteCategory.NPCs, 365, List.of("mother_christmas"), true),
    mx_claus(90003044, EmoteCategory.NPCs, 366, true),
    superhero(90003050, EmoteCategory.NPCs, 367, true), // superhero_person
    /**
     * Here the alias is the name's words in another order. Both man_superhero and the alias
     * male_superhero lead to this one constant, and woman_superhero and the two supervillain
     * entries below follow the same scheme.
     */
    man_superhero(90001350, EmoteCategory.NPCs, 368, List.of("male_superhero"), true), // superhero_male
    woman_superhero(90001356, EmoteCategory.NPCs, 369, List.of("female_superhero"), true), // superhero_female
    supervillain(90003056, EmoteCategory.NPCs, 370, true), // supervillain_person
    man_supervillain(90001362, EmoteCategory.NPCs, 371, List.of("male_supervillain"), true), // supervillain_male
    woman_supervillain(90001368, EmoteCategory.NPCs, 372, List.of("female_supervillain"), true), // supervillain_female
    mage(90002621, EmoteCategory.NPCs, 373, true), // mage_person
    male_mage(90000563, EmoteCategory.NPCs, 374, true), // mage_male
    /**
     * In these fantasy triples the male entry is declared first but has the higher id: male_mage
     * is 90000563 and female_mage is 90000557. Orders still rise in declaration order, 374 then
     * 375, so order, not id, decides which is shown first.
     */
    female_mage(90000557, EmoteCategory.NPCs, 375, true), // mage_female
    fairy(90002627, EmoteCategory.NPCs, 376, true), // fairy_person
    male_fairy(90000575, EmoteCategory.NPCs, 377, true), // fairy_male
    female_fairy(90000569, EmoteCategory.NPCs, 378, true), // fairy_female
    vampire(90002633, EmoteCategory.NPCs, 379, true), // vampire_person
    male_vampire(90000587, EmoteCategory.NPCs, 380, true), // vampire_male
    female_vampire(90000581, EmoteCategory.NPCs, 381, true), // vampire_female
    merperson(90002639, EmoteCategory.NPCs, 382, true), // merperson_person
    merman(90000599, EmoteCategory.NPCs, 383, true), // merperson_male
    mermaid(90000593, EmoteCategory.NPCs, 384, true), // merperson_female
    elf(90002645, EmoteCategory.NPCs, 385, true), // elf_person
    male_elf(90000611, EmoteCategory.NPCs, 386, true), // elf_male
    female_elf(90000605, EmoteCategory.NPCs, 387, true), // elf_female
    /**
     * genie, male_genie and female_genie use the three-argument constructor, so they report no
     * skin variations, unlike the mage, fairy, vampire, merperson and elf triples above, which
     * pass true. The zombie triple and troll below are declared the same way.
     */
    genie(90002651, EmoteCategory.NPCs, 388), // genie_person
    male_genie(90000618, EmoteCategory.NPCs, 389), // genie_male
    female_genie(90000617, EmoteCategory.NPCs, 390), // genie_female
    zombie(90002652, EmoteCategory.NPCs, 391), // zombie_person
    male_zombie(90000620, EmoteCategory.NPCs, 392), // zombie_male
    female_zombie(90000619, EmoteCategory.NPCs, 393), // zombie_female
    troll(90003357, EmoteCategory.NPCs, 394),
    massage(90002695, EmoteCategory.NPCs, 395, true), // massage_person
    man_getting_massage(90000741, EmoteCategory.NPCs, 396, true), // massage_male
    woman_getting_massage(90000747, EmoteCategory.NPCs, 397, true), // massage_female
    haircut(90002701, EmoteCategory.NPCs, 398, true),
    man_getting_haircut(90000753, EmoteCategory.NPCs, 399, true), // haircut_male
    woman_getting_haircut(90000759, EmoteCategory.NPCs, 400, true), // haircut_female
    walking(90002707, EmoteCategory.NPCs, 401, true), // walking_person
    man_walking(90000765, EmoteCategory.NPCs, 402, true), // walking_male
    woman_walking(90000771, EmoteCategory.NPCs, 403, true), // walking_female
    standing_person(90003062, EmoteCategory.NPCs, 404, true), // standing_
    man_standing(90003068, EmoteCategory.NPCs, 405, true), // standing_male
    woman_standing(90003074, EmoteCategory.NPCs, 406, true), // standing_female
    kneeling_person(90003080, EmoteCategory.NPCs, 407, true), // kneeling_
    man_kneeling(90003086, EmoteCategory.NPCs, 408, true), // kneeling_male
    woman_kneeling(90003092, EmoteCategory.NPCs, 409, true), // kneeling_female
    person_with_probing_cane(90003098, EmoteCategory.NPCs, 410, true), // man_with_probing_cane_
    man_with_probing_cane(90003104, EmoteCategory.NPCs, 411, true),
    woman_with_probing_cane(90003110, EmoteCategory.NPCs, 412, true),
    person_in_motorized_wheelchair(90003116, EmoteCategory.NPCs, 413, true), // motorized_wheelchair_
    man_in_motorized_wheelchair(90003122, EmoteCategory.NPCs, 414, true), // man_motorized_wheelchair
    woman_in_motorized_wheelchair(90003128, EmoteCategory.NPCs, 415, true), // woman_motorized_wheelchair_
    person_in_manual_wheelchair(90003134, EmoteCategory.NPCs, 416, true), // man_in_manual_wheelchair_
    man_in_manual_wheelchair(90003140, EmoteCategory.NPCs, 417, true), // man_in_manual_wheelchair_
    woman_in_manual_wheelchair(90003146, EmoteCategory.NPCs, 418, true), // woman_in_manual_wheelchair_
    /**
     * runner has one alias, "running", and skin variations on. man_running and woman_running have
     * no alias, and the trailing source comment that names running_male is not stored in any alias
     * list.
     */
    runner(90002713, EmoteCategory.NPCs, 419, List.of("running"), true), // running_person, running_male
    man_running(90000777, EmoteCategory.NPCs, 420, true), // running_male
    woman_running(90000783, EmoteCategory.NPCs, 421, true), // running_female
    dancer(90000789, EmoteCategory.NPCs, 422, true),
    man_dancing(90000795, EmoteCategory.NPCs, 423, true), // dancing_male
    man_in_business_suit_levitating(90000851, EmoteCategory.NPCs, 424, true),
    /**
     * dancers uses the three-argument constructor and so reports no skin variations, while dancer,
     * man_dancing and man_in_business_suit_levitating, declared just above, pass true.
     */
    dancers(90002719, EmoteCategory.NPCs, 425), // dancers_person
    /**
     * The alias constructor without a boolean sets skin variations to false, so these two report
     * false even though they carry aliases. Turning the flag on here would take the five-argument
     * form with true as the last argument.
     */
    man_with_bunny_ears_partying(90000801, EmoteCategory.NPCs, 426, List.of("men_with_bunny_ears_partying")),
    woman_with_bunny_ears_partying(90000802, EmoteCategory.NPCs, 427, List.of("women_with_bunny_ears_partying")),
    person_in_steamy_room(90002720, EmoteCategory.NPCs, 428, true),
    man_in_steamy_room(90000809, EmoteCategory.NPCs, 429, true), // steamy_room_male
    woman_in_steamy_room(90000803, EmoteCategory.NPCs, 430, true), // steamy_room_female
    person_climbing(90002726, EmoteCategory.NPCs, 431, true), // climbing_person
    man_climbing(90000821, EmoteCategory.NPCs, 432, true), // climbing_male
    woman_climbing(90000815, EmoteCategory.NPCs, 433, true), // climbing_female
    /**
     * The sport figures here alternate. fencer and skier use the three-argument constructor and
     * report false, while horse_racing and snowboarder pass true. The flag has to be checked per
     * constant.
     */
    fencer(90000860, EmoteCategory.NPCs, 434), // fencer_
    horse_racing(90000861, EmoteCategory.NPCs, 435, true), // horse_racing_
    skier(90000867, EmoteCategory.NPCs, 436), // skier_
    snowboarder(90000868, EmoteCategory.NPCs, 437, true), // snowboarder_
    golfer(90002738, EmoteCategory.NPCs, 438, true),
    man_golfing(90000874, EmoteCategory.NPCs, 439, true), // golfing_male
    woman_golfing(90000880, EmoteCategory.NPCs, 440, true), // golfing_female
    surfer(90002744, EmoteCategory.NPCs, 441, true), // surfer_person
    man_surfing(90000886, EmoteCategory.NPCs, 442, true), // surfing_male
    woman_surfing(90000892, EmoteCategory.NPCs, 443, true), // surfing_female
    rowboat(90002750, EmoteCategory.NPCs, 444, true),
    man_rowing_boat(90000898, EmoteCategory.NPCs, 445, true), // rowing_male
    woman_rowing_boat(90000904, EmoteCategory.NPCs, 446, true), // rowing_female
    swimmer(90002756, EmoteCategory.NPCs, 447, true), // swimmer_person
    man_swimming(90000910, EmoteCategory.NPCs, 448, true), // swimming_male
    woman_swimming(90000916, EmoteCategory.NPCs, 449, true), // swimming_female
    person_with_ball(90002762, EmoteCategory.NPCs, 450, true), // bouncing_ball_person
    man_bouncing_ball(90000922, EmoteCategory.NPCs, 451, true), // bouncing_ball_male
    woman_bouncing_ball(90000928, EmoteCategory.NPCs, 452, true), // bouncing_ball_female
    weight_lifter(90002768, EmoteCategory.NPCs, 453, true),
    man_lifting_weights(90000934, EmoteCategory.NPCs, 454, true),// weight_lifting_male
    woman_lifting_weights(90000940, EmoteCategory.NPCs, 455, true), // weight_lifting_female
    bicyclist(90002774, EmoteCategory.NPCs, 456, true), // biking_person
    man_biking(90000946, EmoteCategory.NPCs, 457, true),// biking_male
    woman_biking(90000952, EmoteCategory.NPCs, 458, true), // biking_female
    mountain_bicyclist(90002780, EmoteCategory.NPCs, 459, true), // mountain_biking_person
    man_mountain_biking(90000958, EmoteCategory.NPCs, 460, true), // mountain_biking_male
    woman_mountain_biking(90000964, EmoteCategory.NPCs, 461, true), // mountain_biking_female
    person_doing_cartwheel(90002786, EmoteCategory.NPCs, 462, true), // cartwheel_person
    man_cartwheeling(90000972, EmoteCategory.NPCs, 463, true), // cartwheel_male
    woman_cartwheeling(90000978, EmoteCategory.NPCs, 464, true), // cartwheel_female
    /**
     * The wrestlers trio reports no skin variations, while the water polo, handball and juggling
     * trios that follow pass true again. Their ids also depart from the pattern: man_wrestling and
     * woman_wrestling differ by one (90000984, 90000985) instead of the usual six.
     */
    wrestlers(90002792, EmoteCategory.NPCs, 465),
    man_wrestling(90000984, EmoteCategory.NPCs, 466), // wrestling_male
    woman_wrestling(90000985, EmoteCategory.NPCs, 467), // wrestling_female
    water_polo(90002793, EmoteCategory.NPCs, 468, true), // water_polo_person
    man_playing_water_polo(90000986, EmoteCategory.NPCs, 469, true), // water_polo_male
    woman_playing_water_polo(90000992, EmoteCategory.NPCs, 470, true), // water_polo_female
    handball(90002799, EmoteCategory.NPCs, 471, true), // handball_person
    man_playing_handball(90000998, EmoteCategory.NPCs, 472, true), // handball_male
    woman_playing_handball(90001004, EmoteCategory.NPCs, 473, true), // handball_female
    juggling(90002805, EmoteCategory.NPCs, 474, true),
    man_juggling(90001010, EmoteCategory.NPCs, 475, true), // juggling_male
    woman_juggling(90001016, EmoteCategory.NPCs, 476, true), // juggling_female
    person_in_lotus_position(90002732, EmoteCategory.NPCs, 477, true), // lotus_position_person
    man_in_lotus_position(90000833, EmoteCategory.NPCs, 478, true), // lotus_position_male
    woman_in_lotus_position(90000827, EmoteCategory.NPCs, 479, true), // lotus_position_female
    bath(90000839, EmoteCategory.NPCs, 480, true), // bath_
    sleeping_accommodation(90000845, EmoteCategory.NPCs, 481, true), // person_in_bed
    people_holding_hands(90003152, EmoteCategory.NPCs, 482, true),
    /**
     * The aliases here name the same figure in other words. two_women_holding_hands answers to
     * "women_holding_hands", the next constant has two aliases, and two_men_holding_hands answers
     * to "men_holding_hands".
     */
    two_women_holding_hands(90001024, EmoteCategory.NPCs, 483, List.of("women_holding_hands"), true),
    /**
     * The two aliases are stored in the order given: "woman_and_man_holding_hands" first, then
     * "couple". Code that shows only the first alias would show the longer one.
     */
    man_and_woman_holding_hands(90003158, EmoteCategory.NPCs, 484, List.of("woman_and_man_holding_hands", "couple"), true),
    two_men_holding_hands(90001023, EmoteCategory.NPCs, 485, List.of("men_holding_hands"), true),
    couplekiss(90002811, EmoteCategory.NPCs, 486, true),
    woman_kiss_man(90001025, EmoteCategory.NPCs, 487, true),
    man_kiss_man(90001026, EmoteCategory.NPCs, 488, true),
    woman_kiss_woman(90001027, EmoteCategory.NPCs, 489, true),
    couple_with_heart(90002812, EmoteCategory.NPCs, 490, true),
    woman_heart_man(90001028, EmoteCategory.NPCs, 491, true),
    man_heart_man(90001029, EmoteCategory.NPCs, 492, true),
    woman_heart_woman(90001030, EmoteCategory.NPCs, 493, true),
    /**
     * family and the combinations after it, down to woman_girl_girl, use the three-argument
     * constructor, so they have no aliases and no skin variations. From man_woman_boy the ids rise
     * by one from 90001031 in step with orders from 495, ending at 90001055 and 519. family itself
     * is the exception, with id 90002813.
     */
    family(90002813, EmoteCategory.NPCs, 494),
    man_woman_boy(90001031, EmoteCategory.NPCs, 495),
    man_woman_girl(90001032, EmoteCategory.NPCs, 496),
    man_woman_girl_boy(90001033, EmoteCategory.NPCs, 497),
    man_woman_boy_boy(90001034, EmoteCategory.NPCs, 498),
    man_woman_girl_girl(90001035, EmoteCategory.NPCs, 499),
    man_man_boy(90001036, EmoteCategory.NPCs, 500),
    man_man_girl(90001037, EmoteCategory.NPCs, 501),
    man_man_girl_boy(90001038, EmoteCategory.NPCs, 502),
    man_man_boy_boy(90001039, EmoteCategory.NPCs, 503),
    man_man_girl_girl(90001040, EmoteCategory.NPCs, 504),
    woman_woman_boy(90001041, EmoteCategory.NPCs, 505),
    woman_woman_girl(90001042, EmoteCategory.NPCs, 506),
    woman_woman_girl_boy(90001043, EmoteCategory.NPCs, 507),
    woman_woman_boy_boy(90001044, EmoteCategory.NPCs, 508),
    woman_woman_girl_girl(90001045, EmoteCategory.NPCs, 509),
    man_boy(90001046, EmoteCategory.NPCs, 510),
    man_boy_boy(90001047, EmoteCategory.NPCs, 511),
    man_girl(90001048, EmoteCategory.NPCs, 512),
    man_girl_boy(90001049, EmoteCategory.NPCs, 513),
    man_girl_girl(90001050, EmoteCategory.NPCs, 514),
    woman_boy(90001051, EmoteCategory.NPCs, 515),
    woman_boy_boy(90001052, EmoteCategory.NPCs, 516),
    woman_girl(90001053, EmoteCategory.NPCs, 517),
    woman_girl_boy(90001054, EmoteCategory.NPCs, 518),
    woman_girl_girl(90001055, EmoteCategory.NPCs, 519),
    speaking_head_in_silhouette(90000857, EmoteCategory.NPCs, 520),
    bust_in_silhouette(90000858, EmoteCategory.NPCs, 521),
    busts_in_silhouette(90000859, EmoteCategory.NPCs, 522),
    people_hugging(90003179, EmoteCategory.NPCs, 523),
    /**
     * This is the last NPCs constant, at 524. Pets start at 530 and VehiclesAndDestinations,
     * declared next, at 806, so no constant uses orders 525 to 529.
     */
    footprints(90001273, EmoteCategory.NPCs, 524),

    /**
     * This is the first VehiclesAndDestinations constant. Its order, 806, follows on from
     * amphora's 805 at the end of the consumables block, which is declared much further down. So
     * for this whole block, declaration position and order disagree.
     */
    earth_africa(90001606, EmoteCategory.VehiclesAndDestinations, 806),
    earth_americas(90001607, EmoteCategory.VehiclesAndDestinations, 807),
    earth_asia(90001608, EmoteCategory.VehiclesAndDestinations, 808),
    globe_with_meridians(90001609, EmoteCategory.VehiclesAndDestinations, 809),
    world_map(90001610, EmoteCategory.VehiclesAndDestinations, 810),
    japan(90001611, EmoteCategory.VehiclesAndDestinations, 811),
    compass(90001612, EmoteCategory.VehiclesAndDestinations, 812),
    snow_capped_mountain(90001613, EmoteCategory.VehiclesAndDestinations, 813), // snow_capped_mountain_
    mountain(90001614, EmoteCategory.VehiclesAndDestinations, 814), // mountain_
    volcano(90001615, EmoteCategory.VehiclesAndDestinations, 815),
    mount_fuji(90001616, EmoteCategory.VehiclesAndDestinations, 816), // mount_fuji_
    camping(90001617, EmoteCategory.VehiclesAndDestinations, 817),
    beach_with_umbrella(90001618, EmoteCategory.VehiclesAndDestinations, 818),
    desert(90001619, EmoteCategory.VehiclesAndDestinations, 819),
    desert_island(90001620, EmoteCategory.VehiclesAndDestinations, 820),
    national_park(90001621, EmoteCategory.VehiclesAndDestinations, 821),
    stadium(90001622, EmoteCategory.VehiclesAndDestinations, 822),
    classical_building(90001623, EmoteCategory.VehiclesAndDestinations, 823),
    building_construction(90001624, EmoteCategory.VehiclesAndDestinations, 824),
    bricks(90001625, EmoteCategory.VehiclesAndDestinations, 825),
    /**
     * rock, wood and hut have ids from the 900032xx run, far above the 900016xx ids of their
     * neighbours. Their orders, 826 to 828, still sit in sequence.
     */
    rock(90003217, EmoteCategory.VehiclesAndDestinations, 826),
    wood(90003218, EmoteCategory.VehiclesAndDestinations, 827),
    hut(90003219, EmoteCategory.VehiclesAndDestinations, 828),
    house_buildings(90001626, EmoteCategory.VehiclesAndDestinations, 829), // houses
    derelict_house_building(90001627, EmoteCategory.VehiclesAndDestinations, 830),
    house(90001628, EmoteCategory.VehiclesAndDestinations, 831),
    house_with_garden(90001629, EmoteCategory.VehiclesAndDestinations, 832), // house_garden
    office(90001630, EmoteCategory.VehiclesAndDestinations, 833), // _office
    post_office(90001631, EmoteCategory.VehiclesAndDestinations, 834),
    european_post_office(90001632, EmoteCategory.VehiclesAndDestinations, 835),
    hospital(90001633, EmoteCategory.VehiclesAndDestinations, 836),
    bank(90001634, EmoteCategory.VehiclesAndDestinations, 837),
    hotel(90001635, EmoteCategory.VehiclesAndDestinations, 838),
    love_hotel(90001636, EmoteCategory.VehiclesAndDestinations, 839),
    convenience_store(90001637, EmoteCategory.VehiclesAndDestinations, 840),
    school(90001638, EmoteCategory.VehiclesAndDestinations, 841),
    department_store(90001639, EmoteCategory.VehiclesAndDestinations, 842),
    factory(90001640, EmoteCategory.VehiclesAndDestinations, 843),
    japanese_castle(90001641, EmoteCategory.VehiclesAndDestinations, 844),
    european_castle(90001642, EmoteCategory.VehiclesAndDestinations, 845),
    wedding(90001643, EmoteCategory.VehiclesAndDestinations, 846),
    tokyo_tower(90001644, EmoteCategory.VehiclesAndDestinations, 847),
    statue_of_liberty(90001645, EmoteCategory.VehiclesAndDestinations, 848),
    church(90001646, EmoteCategory.VehiclesAndDestinations, 849),
    mosque(90001647, EmoteCategory.VehiclesAndDestinations, 850),
    hindu_temple(90003220, EmoteCategory.VehiclesAndDestinations, 851),
    synagogue(90001648, EmoteCategory.VehiclesAndDestinations, 852),
    shinto_shrine(90001649, EmoteCategory.VehiclesAndDestinations, 853),
    kaaba(90001650, EmoteCategory.VehiclesAndDestinations, 854),
    fountain(90001651, EmoteCategory.VehiclesAndDestinations, 855),
    tent(90001652, EmoteCategory.VehiclesAndDestinations, 856),
    foggy(90001653, EmoteCategory.VehiclesAndDestinations, 857),
    night_with_stars(90001654, EmoteCategory.VehiclesAndDestinations, 858),
    cityscape(90001655, EmoteCategory.VehiclesAndDestinations, 859),
    sunrise_over_mountains(90001656, EmoteCategory.VehiclesAndDestinations, 860),
    sunrise(90001657, EmoteCategory.VehiclesAndDestinations, 861),
    city_sunset(90001658, EmoteCategory.VehiclesAndDestinations, 862),
    city_sunrise(90001659, EmoteCategory.VehiclesAndDestinations, 863),
    bridge_at_night(90001660, EmoteCategory.VehiclesAndDestinations, 864),
    hotsprings(90001661, EmoteCategory.VehiclesAndDestinations, 865),
    /**
     * Its id, 90001663, skips over 90001662, which belongs to milky_way much later in this block
     * at order 997. So the ids of this block are not in declaration order either.
     */
    carousel_horse(90001663, EmoteCategory.VehiclesAndDestinations, 866),
    playground_slide(90003365, EmoteCategory.VehiclesAndDestinations, 867),
    ferris_wheel(90001664, EmoteCategory.VehiclesAndDestinations, 868),
    roller_coaster(90001665, EmoteCategory.VehiclesAndDestinations, 869),
    barber(90001666, EmoteCategory.VehiclesAndDestinations, 870),
    circus_tent(90001667, EmoteCategory.VehiclesAndDestinations, 871),
    steam_locomotive(90001668, EmoteCategory.VehiclesAndDestinations, 872),
    railway_car(90001669, EmoteCategory.VehiclesAndDestinations, 873),
    bullettrain_side(90001670, EmoteCategory.VehiclesAndDestinations, 874),
    bullettrain_front(90001671, EmoteCategory.VehiclesAndDestinations, 875),
    train2(90001672, EmoteCategory.VehiclesAndDestinations, 876),
    metro(90001673, EmoteCategory.VehiclesAndDestinations, 877),
    light_rail(90001674, EmoteCategory.VehiclesAndDestinations, 878),
    station(90001675, EmoteCategory.VehiclesAndDestinations, 879),
    tram(90001676, EmoteCategory.VehiclesAndDestinations, 880),
    monorail(90001677, EmoteCategory.VehiclesAndDestinations, 881),
    mountain_railway(90001678, EmoteCategory.VehiclesAndDestinations, 882),
    train(90001679, EmoteCategory.VehiclesAndDestinations, 883),
    bus(90001680, EmoteCategory.VehiclesAndDestinations, 884),
    oncoming_bus(90001681, EmoteCategory.VehiclesAndDestinations, 885),
    trolleybus(90001682, EmoteCategory.VehiclesAndDestinations, 886),
    minibus(90001683, EmoteCategory.VehiclesAndDestinations, 887),
    ambulance(90001684, EmoteCategory.VehiclesAndDestinations, 888),
    fire_engine(90001685, EmoteCategory.VehiclesAndDestinations, 889),
    police_car(90001686, EmoteCategory.VehiclesAndDestinations, 890),
    oncoming_police_car(90001687, EmoteCategory.VehiclesAndDestinations, 891),
    taxi(90001688, EmoteCategory.VehiclesAndDestinations, 892),
    oncoming_taxi(90001689, EmoteCategory.VehiclesAndDestinations, 893), // blue_car
    /**
     * The alias "red_car" lets the constant car be found by that text. blue_car, two lines down,
     * is a separate constant with its own id and is not an alias of this one.
     */
    car(90001690, EmoteCategory.VehiclesAndDestinations, 894, List.of("red_car")), //red_car
    oncoming_automobile(90001691, EmoteCategory.VehiclesAndDestinations, 895),
    blue_car(90001692, EmoteCategory.VehiclesAndDestinations, 896),
    pickup_truck(90003221, EmoteCategory.VehiclesAndDestinations, 897),
    truck(90001693, EmoteCategory.VehiclesAndDestinations, 898),
    articulated_lorry(90001694, EmoteCategory.VehiclesAndDestinations, 899), // artculated_lorry
    tractor(90001695, EmoteCategory.VehiclesAndDestinations, 900),
    /**
     * racing_car (90000970) and racing_motorcycle (90000971) carry ids just below
     * man_cartwheeling's 90000972 in the NPCs block, though both belong to
     * VehiclesAndDestinations. The category comes from the second argument and cannot be derived
     * from the id.
     */
    racing_car(90000970, EmoteCategory.VehiclesAndDestinations, 901), // motor_racing_car
    racing_motorcycle(90000971, EmoteCategory.VehiclesAndDestinations, 902), // motorcycle_racing
    motor_scooter(90001699, EmoteCategory.VehiclesAndDestinations, 903),
    manual_wheelchair(90003222, EmoteCategory.VehiclesAndDestinations, 904), // manual_wheelchair_
    motorized_wheelchair(90003223, EmoteCategory.VehiclesAndDestinations, 905),
    auto_rickshaw(90003224, EmoteCategory.VehiclesAndDestinations, 906),
    bike(90001696, EmoteCategory.VehiclesAndDestinations, 907), // bike_
    scooter(90001697, EmoteCategory.VehiclesAndDestinations, 908), // scooter_
    skateboard(90001698, EmoteCategory.VehiclesAndDestinations, 909),
    roller_skate(90003225, EmoteCategory.VehiclesAndDestinations, 910),
    busstop(90001700, EmoteCategory.VehiclesAndDestinations, 911),
    motorway(90001701, EmoteCategory.VehiclesAndDestinations, 912),
    railway_track(90001702, EmoteCategory.VehiclesAndDestinations, 913), // railway_track_
    oil_drum(90001703, EmoteCategory.VehiclesAndDestinations, 914),
    fuelpump(90001704, EmoteCategory.VehiclesAndDestinations, 915),
    wheel(90003366, EmoteCategory.VehiclesAndDestinations, 916), // spare_tire
    rotating_light(90001705, EmoteCategory.VehiclesAndDestinations, 917),
    traffic_light(90001706, EmoteCategory.VehiclesAndDestinations, 918),
    vertical_traffic_light(90001707, EmoteCategory.VehiclesAndDestinations, 919),
    octagonal_sign(90001708, EmoteCategory.VehiclesAndDestinations, 920),
    construction(90001709, EmoteCategory.VehiclesAndDestinations, 921),
    anchor(90001710, EmoteCategory.VehiclesAndDestinations, 922),
    ring_buoy(90003367, EmoteCategory.VehiclesAndDestinations, 923),
    boat(90001711, EmoteCategory.VehiclesAndDestinations, 924, List.of("sailboat")),
    canoe(90001712, EmoteCategory.VehiclesAndDestinations, 925), // paddle_boat
    speedboat(90001713, EmoteCategory.VehiclesAndDestinations, 926), // speed_boat
    passenger_ship(90001714, EmoteCategory.VehiclesAndDestinations, 927), // cruise_ship
    ferry(90001715, EmoteCategory.VehiclesAndDestinations, 928),
    motor_boat(90001716, EmoteCategory.VehiclesAndDestinations, 929), // motor_boat_
    ship(90001717, EmoteCategory.VehiclesAndDestinations, 930),
    airplane(90001718, EmoteCategory.VehiclesAndDestinations, 931), // airplane_
    small_airplane(90001719, EmoteCategory.VehiclesAndDestinations, 932),
    airplane_departure(90001720, EmoteCategory.VehiclesAndDestinations, 933), // airplane_departure_
    airplane_arriving(90001721, EmoteCategory.VehiclesAndDestinations, 934), // airplane_arrival_
    parachute(90003226, EmoteCategory.VehiclesAndDestinations, 935),
    seat(90001722, EmoteCategory.VehiclesAndDestinations, 936),
    helicopter(90001723, EmoteCategory.VehiclesAndDestinations, 937), // helicopter_
    suspension_railway(90001724, EmoteCategory.VehiclesAndDestinations, 938),
    mountain_cableway(90001725, EmoteCategory.VehiclesAndDestinations, 939),
    aerial_tramway(90001726, EmoteCategory.VehiclesAndDestinations, 940),
    satellite(90001727, EmoteCategory.VehiclesAndDestinations, 941),
    rocket(90001728, EmoteCategory.VehiclesAndDestinations, 942),
    flying_saucer(90001729, EmoteCategory.VehiclesAndDestinations, 943),
    bellhop_bell(90001730, EmoteCategory.VehiclesAndDestinations, 944),
    luggage(90001731, EmoteCategory.VehiclesAndDestinations, 945),
    hourglass(90001732, EmoteCategory.VehiclesAndDestinations, 946), // hourglass_
    hourglass_flowing_sand(90001733, EmoteCategory.VehiclesAndDestinations, 947), // hourglass_flowing
    watch(90001734, EmoteCategory.VehiclesAndDestinations, 948),
    alarm_clock(90001735, EmoteCategory.VehiclesAndDestinations, 949), // alarm_
    stopwatch(90001736, EmoteCategory.VehiclesAndDestinations, 950), // stopwatch_
    timer_clock(90001737, EmoteCategory.VehiclesAndDestinations, 951), // timer_
    mantelpiece_clock(90001738, EmoteCategory.VehiclesAndDestinations, 952),
    /**
     * The clock faces from clock12 to clock1130 take consecutive orders 953 to 976 and consecutive
     * ids 90001739 to 90001762. clock12 comes before clock1, so a sort by name, alphabetical or
     * numeric, would not reproduce this sequence, while getOrder does.
     */
    clock12(90001739, EmoteCategory.VehiclesAndDestinations, 953), // _12oclock
    clock1230(90001740, EmoteCategory.VehiclesAndDestinations, 954), // _1230
    clock1(90001741, EmoteCategory.VehiclesAndDestinations, 955),
    clock130(90001742, EmoteCategory.VehiclesAndDestinations, 956),
    clock2(90001743, EmoteCategory.VehiclesAndDestinations, 957),
    clock230(90001744, EmoteCategory.VehiclesAndDestinations, 958),
    clock3(90001745, EmoteCategory.VehiclesAndDestinations, 959),
    clock330(90001746, EmoteCategory.VehiclesAndDestinations, 960),
    clock4(90001747, EmoteCategory.VehiclesAndDestinations, 961),
    clock430(90001748, EmoteCategory.VehiclesAndDestinations, 962),
    clock5(90001749, EmoteCategory.VehiclesAndDestinations, 963),
    clock530(90001750, EmoteCategory.VehiclesAndDestinations, 964),
    clock6(90001751, EmoteCategory.VehiclesAndDestinations, 965),
    clock630(90001752, EmoteCategory.VehiclesAndDestinations, 966),
    clock7(90001753, EmoteCategory.VehiclesAndDestinations, 967),
    clock730(90001754, EmoteCategory.VehiclesAndDestinations, 968),
    clock8(90001755, EmoteCategory.VehiclesAndDestinations, 969),
    clock830(90001756, EmoteCategory.VehiclesAndDestinations, 970),
    clock9(90001757, EmoteCategory.VehiclesAndDestinations, 971),
    clock930(90001758, EmoteCategory.VehiclesAndDestinations, 972),
    clock10(90001759, EmoteCategory.VehiclesAndDestinations, 973),
    clock1030(90001760, EmoteCategory.VehiclesAndDestinations, 974),
    clock11(90001761, EmoteCategory.VehiclesAndDestinations, 975),
    clock1130(90001762, EmoteCategory.VehiclesAndDestinations, 976),
    new_moon(90001763, EmoteCategory.VehiclesAndDestinations, 977),
    waxing_crescent_moon(90001764, EmoteCategory.VehiclesAndDestinations, 978),
    first_quarter_moon(90001765, EmoteCategory.VehiclesAndDestinations, 979),
    /**
     * The constant moon is paired with the alias waxing_gibbous_moon. Its order, 980, places it
     * between first_quarter_moon and full_moon, consistent with the moon-phase run around it.
     */
    moon(90001766, EmoteCategory.VehiclesAndDestinations, 980, List.of("waxing_gibbous_moon")),
    full_moon(90001767, EmoteCategory.VehiclesAndDestinations, 981),
    waning_gibbous_moon(90001768, EmoteCategory.VehiclesAndDestinations, 982),
    last_quarter_moon(90001769, EmoteCategory.VehiclesAndDestinations, 983),
    waning_crescent_moon(90001770, EmoteCategory.VehiclesAndDestinations, 984),
    crescent_moon(90001771, EmoteCategory.VehiclesAndDestinations, 985),
    new_moon_with_face(90001772, EmoteCategory.VehiclesAndDestinations, 986),
    first_quarter_moon_with_face(90001773, EmoteCategory.VehiclesAndDestinations, 987), // first_quarters_moon_with_face
    last_quarter_moon_with_face(90001774, EmoteCategory.VehiclesAndDestinations, 988), // last_quarters_moon_with_face
    thermometer(90001775, EmoteCategory.VehiclesAndDestinations, 989),
    sunny(90001776, EmoteCategory.VehiclesAndDestinations, 990), // sunny_
    full_moon_with_face(90001777, EmoteCategory.VehiclesAndDestinations, 991),
    sun_with_face(90001778, EmoteCategory.VehiclesAndDestinations, 992),
    ringed_planet(90003227, EmoteCategory.VehiclesAndDestinations, 993),
    star(90001779, EmoteCategory.VehiclesAndDestinations, 994),
    star2(90001780, EmoteCategory.VehiclesAndDestinations, 995),
    stars(90001781, EmoteCategory.VehiclesAndDestinations, 996),
    /**
     * Order 997, but id 90001662, which lies between hotsprings (90001661) and carousel_horse
     * (90001663) near the top of this block.
     */
    milky_way(90001662, EmoteCategory.VehiclesAndDestinations, 997),
    cloud(90001782, EmoteCategory.VehiclesAndDestinations, 998), // cloud_
    partly_sunny(90001783, EmoteCategory.VehiclesAndDestinations, 999),
    thunder_cloud_and_rain(90001784, EmoteCategory.VehiclesAndDestinations, 1000), // thunder_cloud_rain
    mostly_sunny(90001785, EmoteCategory.VehiclesAndDestinations, 1001, List.of("sun_small_cloud")),
    barely_sunny(90001786, EmoteCategory.VehiclesAndDestinations, 1002, List.of("sun_behind_cloud")),
    partly_sunny_rain(90001787, EmoteCategory.VehiclesAndDestinations, 1003, List.of("sun_behind_rain_cloud")),
    rain_cloud(90001788, EmoteCategory.VehiclesAndDestinations, 1004),
    snow_cloud(90001789, EmoteCategory.VehiclesAndDestinations, 1005),
    lightning(90001790, EmoteCategory.VehiclesAndDestinations, 1006, List.of("lightning_cloud")),
    tornado(90001791, EmoteCategory.VehiclesAndDestinations, 1007, List.of("tornado_cloud")),
    fog(90001792, EmoteCategory.VehiclesAndDestinations, 1008),
    wind_blowing_face(90001793, EmoteCategory.VehiclesAndDestinations, 1009),
    cyclone(90001794, EmoteCategory.VehiclesAndDestinations, 1010),
    rainbow(90001795, EmoteCategory.VehiclesAndDestinations, 1011),
    closed_umbrella(90001796, EmoteCategory.VehiclesAndDestinations, 1012), // closed_umbrella_
    umbrella(90001797, EmoteCategory.VehiclesAndDestinations, 1013), // umbrella_
    umbrella_with_rain_drops(90001798, EmoteCategory.VehiclesAndDestinations, 1014), // umbrella_with_rain
    umbrella_on_ground(90001799, EmoteCategory.VehiclesAndDestinations, 1015), // umbrella_on_ground_
    zap(90001800, EmoteCategory.VehiclesAndDestinations, 1016),
    snowflake(90001801, EmoteCategory.VehiclesAndDestinations, 1017), // snowflake_
    snowman(90001802, EmoteCategory.VehiclesAndDestinations, 1018), // snowman_with_snow
    snowman_without_snow(90001803, EmoteCategory.VehiclesAndDestinations, 1019), // snowman_
    comet(90001804, EmoteCategory.VehiclesAndDestinations, 1020),
    fire(90001805, EmoteCategory.VehiclesAndDestinations, 1021),
    droplet(90001806, EmoteCategory.VehiclesAndDestinations, 1022),
    /**
     * This is the last VehiclesAndDestinations constant, at 1023. Sidequests continues at 1024,
     * yet it is declared after the consumables block, with KeyItems and pets declared in between.
     */
    ocean(90001807, EmoteCategory.VehiclesAndDestinations, 1023),

    /**
     * KeyItems begins here at 1110, which continues from knot's 1109 at the end of Sidequests,
     * declared far below. This block is declared before the pets block, which starts at 530, so in
     * declaration order the higher orders come first.
     */
    eyeglasses(90001313, EmoteCategory.KeyItems, 1110),
    dark_sunglasses(90001314, EmoteCategory.KeyItems, 1111), // dark_sunglasses_
    goggles(90001315, EmoteCategory.KeyItems, 1112),
    lab_coat(90001316, EmoteCategory.KeyItems, 1113),
    safety_vest(90003236, EmoteCategory.KeyItems, 1114),
    necktie(90001317, EmoteCategory.KeyItems, 1115),
    shirt(90001318, EmoteCategory.KeyItems, 1116, List.of("tshirt")),//t_shirt
    jeans(90001319, EmoteCategory.KeyItems, 1117),
    scarf(90001320, EmoteCategory.KeyItems, 1118),
    gloves(90001321, EmoteCategory.KeyItems, 1119),
    coat(90001322, EmoteCategory.KeyItems, 1120), // coat_
    socks(90001323, EmoteCategory.KeyItems, 1121), // sock_
    dress(90001324, EmoteCategory.KeyItems, 1122),
    kimono(90001325, EmoteCategory.KeyItems, 1123),
    sari(90003237, EmoteCategory.KeyItems, 1124),
    one_piece_swimsuit(90003238, EmoteCategory.KeyItems, 1125),
    briefs(90003239, EmoteCategory.KeyItems, 1126),
    shorts(90003240, EmoteCategory.KeyItems, 1127),
    bikini(90001326, EmoteCategory.KeyItems, 1128),
    womans_clothes(90001327, EmoteCategory.KeyItems, 1129),
    purse(90001328, EmoteCategory.KeyItems, 1130), //purse_
    handbag(90001329, EmoteCategory.KeyItems, 1131),
    pouch(90001330, EmoteCategory.KeyItems, 1132), // coin_purse
    shopping_bags(90001331, EmoteCategory.KeyItems, 1133),
    school_satchel(90001332, EmoteCategory.KeyItems, 1134),
    thong_sandal(90003241, EmoteCategory.KeyItems, 1135),
    mans_shoe(90001333, EmoteCategory.KeyItems, 1136, List.of("shoe")),
    athletic_shoe(90001334, EmoteCategory.KeyItems, 1137), // athletic_shoes_
    hiking_boot(90001335, EmoteCategory.KeyItems, 1138),
    womans_flat_shoe(90001336, EmoteCategory.KeyItems, 1139, List.of("womans_flat_shoe")),
    high_heel(90001337, EmoteCategory.KeyItems, 1140),
    sandal(90001338, EmoteCategory.KeyItems, 1141),
    ballet_shoes(90003242, EmoteCategory.KeyItems, 1142),
    boot(90001339, EmoteCategory.KeyItems, 1143),
    crown(90001340, EmoteCategory.KeyItems, 1144),
    womans_hat(90001341, EmoteCategory.KeyItems, 1145),
    tophat(90001342, EmoteCategory.KeyItems, 1146),
    mortar_board(90001343, EmoteCategory.KeyItems, 1147),
    billed_cap(90001344, EmoteCategory.KeyItems, 1148),//billedcap
    military_helmet(90003243, EmoteCategory.KeyItems, 1149),
    helmet_with_white_cross(90001345, EmoteCategory.KeyItems, 1150),
    prayer_beads(90001346, EmoteCategory.KeyItems, 1151), // prayer_beads_
    lipstick(90001347, EmoteCategory.KeyItems, 1152),
    ring(90001348, EmoteCategory.KeyItems, 1153),
    gem(90001349, EmoteCategory.KeyItems, 1154),
    /**
     * The id jumps from gem's 90001349 to 90001884 while the order only steps from 1154 to 1155.
     * The audio entries from mute onward take their own consecutive id run.
     */
    mute(90001884, EmoteCategory.KeyItems, 1155),
    speaker(90001885, EmoteCategory.KeyItems, 1156),
    sound(90001886, EmoteCategory.KeyItems, 1157),
    loud_sound(90001887, EmoteCategory.KeyItems, 1158),
    loudspeaker(90001888, EmoteCategory.KeyItems, 1159), // loudspeaker_
    mega(90001889, EmoteCategory.KeyItems, 1160), // megaphone
    postal_horn(90001890, EmoteCategory.KeyItems, 1161), // postal_horn_
    bell(90001891, EmoteCategory.KeyItems, 1162),
    no_bell(90001892, EmoteCategory.KeyItems, 1163), // no_bell_
    musical_score(90001893, EmoteCategory.KeyItems, 1164),
    musical_note(90001894, EmoteCategory.KeyItems, 1165), // _notes
    notes(90001895, EmoteCategory.KeyItems, 1166), // notes_
    studio_microphone(90001896, EmoteCategory.KeyItems, 1167),
    level_slider(90001897, EmoteCategory.KeyItems, 1168), // levelslider
    control_knobs(90001898, EmoteCategory.KeyItems, 1169),
    microphone(90001899, EmoteCategory.KeyItems, 1170),
    headphones(90001900, EmoteCategory.KeyItems, 1171), // headpones
    radio(90001901, EmoteCategory.KeyItems, 1172),
    saxophone(90001902, EmoteCategory.KeyItems, 1173), // sax
    accordion(90003244, EmoteCategory.KeyItems, 1174),
    guitar(90001903, EmoteCategory.KeyItems, 1175),
    musical_keyboard(90001904, EmoteCategory.KeyItems, 1176),
    trumpet(90001905, EmoteCategory.KeyItems, 1177),
    violin(90001906, EmoteCategory.KeyItems, 1178),
    banjo(90003245, EmoteCategory.KeyItems, 1179),
    drum_with_drumsticks(90001907, EmoteCategory.KeyItems, 1180), // drum_
    long_drum(90003246, EmoteCategory.KeyItems, 1181),
    iphone(90001908, EmoteCategory.KeyItems, 1182), // iphone_
    calling(90001909, EmoteCategory.KeyItems, 1183),
    /**
     * phone answers to the alias "telephone". telephone_receiver, on the next line, is a separate
     * constant, so the word telephone alone leads here and not there.
     */
    phone(90001910, EmoteCategory.KeyItems, 1184, List.of("telephone")),// telephone
    telephone_receiver(90001911, EmoteCategory.KeyItems, 1185),
    pager(90001912, EmoteCategory.KeyItems, 1186), // pager_
    fax(90001913, EmoteCategory.KeyItems, 1187),
    battery(90001914, EmoteCategory.KeyItems, 1188),
    low_battery(90003370, EmoteCategory.KeyItems, 1189),
    electric_plug(90001915, EmoteCategory.KeyItems, 1190),
    computer(90001916, EmoteCategory.KeyItems, 1191), // computer_
    desktop_computer(90001917, EmoteCategory.KeyItems, 1192),
    printer(90001918, EmoteCategory.KeyItems, 1193),
    keyboard(90001919, EmoteCategory.KeyItems, 1194), // _keyboard
    three_button_mouse(90001920, EmoteCategory.KeyItems, 1195),
    trackball(90001921, EmoteCategory.KeyItems, 1196), // trackball_
    minidisc(90001922, EmoteCategory.KeyItems, 1197), // minidisc_
    floppy_disk(90001923, EmoteCategory.KeyItems, 1198), // floppy_disk_
    cd(90001924, EmoteCategory.KeyItems, 1199),
    dvd(90001925, EmoteCategory.KeyItems, 1200),
    abacus(90001926, EmoteCategory.KeyItems, 1201), // abacus_
    movie_camera(90001927, EmoteCategory.KeyItems, 1202),
    film_frames(90001928, EmoteCategory.KeyItems, 1203),
    film_projector(90001929, EmoteCategory.KeyItems, 1204), // firlm_projector
    clapper(90001930, EmoteCategory.KeyItems, 1205),
    tv(90001931, EmoteCategory.KeyItems, 1206),
    camera(90001932, EmoteCategory.KeyItems, 1207),
    camera_with_flash(90001933, EmoteCategory.KeyItems, 1208),
    video_camera(90001934, EmoteCategory.KeyItems, 1209), // video_camera_
    vhs(90001935, EmoteCategory.KeyItems, 1210), // vhs_
    mag(90001936, EmoteCategory.KeyItems, 1211),
    mag_right(90001937, EmoteCategory.KeyItems, 1212), // mag_right_
    candle(90001938, EmoteCategory.KeyItems, 1213),
    bulb(90001939, EmoteCategory.KeyItems, 1214),
    flashlight(90001940, EmoteCategory.KeyItems, 1215),
    izakaya_lantern(90001941, EmoteCategory.KeyItems, 1216, List.of("lantern")), // lantern
    diya_lamp(90003247, EmoteCategory.KeyItems, 1217),
    notebook_with_decorative_cover(90001942, EmoteCategory.KeyItems, 1218), // notebook_with_decorative_cover_
    closed_book(90001943, EmoteCategory.KeyItems, 1219),
    /**
     * The alias "open_book" is how that text reaches this constant. closed_book, green_book,
     * blue_book and orange_book are separate constants with their own ids.
     */
    book(90001944, EmoteCategory.KeyItems, 1220, List.of("open_book")), // open_book_
    green_book(90001945, EmoteCategory.KeyItems, 1221),
    blue_book(90001946, EmoteCategory.KeyItems, 1222),
    orange_book(90001947, EmoteCategory.KeyItems, 1223),
    books(90001948, EmoteCategory.KeyItems, 1224),
    notebook(90001949, EmoteCategory.KeyItems, 1225), // notebook_
    ledger(90001950, EmoteCategory.KeyItems, 1226),
    page_with_curl(90001951, EmoteCategory.KeyItems, 1227), // page_with_curl
    scroll(90001952, EmoteCategory.KeyItems, 1228),
    page_facing_up(90001953, EmoteCategory.KeyItems, 1229), // looseleaf
    newspaper(90001954, EmoteCategory.KeyItems, 1230),
    rolled_up_newspaper(90001955, EmoteCategory.KeyItems, 1231),
    bookmark_tabs(90001956, EmoteCategory.KeyItems, 1232),
    bookmark(90001957, EmoteCategory.KeyItems, 1233), // bookmark_
    label(90001958, EmoteCategory.KeyItems, 1234),
    moneybag(90001959, EmoteCategory.KeyItems, 1235),
    coin(90003248, EmoteCategory.KeyItems, 1236),
    yen(90001960, EmoteCategory.KeyItems, 1237), // yen_
    dollar(90001961, EmoteCategory.KeyItems, 1238), // dollar_
    euro(90001962, EmoteCategory.KeyItems, 1239), // euro_
    pound(90001963, EmoteCategory.KeyItems, 1240), // pound_
    money_with_wings(90001964, EmoteCategory.KeyItems, 1241),
    credit_card(90001965, EmoteCategory.KeyItems, 1242),
    receipt(90001966, EmoteCategory.KeyItems, 1243), // receipt_
    chart(90001967, EmoteCategory.KeyItems, 1244),
    /**
     * email answers to the alias "envelope", while e_mail, on the next line, is a separate
     * constant with its own id and no aliases.
     */
    email(90001970, EmoteCategory.KeyItems, 1245, List.of("envelope")),
    /**
     * An underscore stands where a hyphen would break the identifier. valueOf needs the exact name
     * e_mail, and a hyphenated form of the text finds nothing and throws IllegalArgumentException.
     */
    e_mail(90001971, EmoteCategory.KeyItems, 1246), // e-mail_
    incoming_envelope(90001972, EmoteCategory.KeyItems, 1247),
    envelope_with_arrow(90001973, EmoteCategory.KeyItems, 1248),
    outbox_tray(90001974, EmoteCategory.KeyItems, 1249), // outbox_tray_
    inbox_tray(90001975, EmoteCategory.KeyItems, 1250), // inbox_tray_
    /**
     * package is a reserved word, so the constant takes a leading underscore. name() returns
     * "_package", so matching the bare word means adding or stripping the underscore.
     */
    _package(90001976, EmoteCategory.KeyItems, 1251), // package_
    mailbox(90001977, EmoteCategory.KeyItems, 1252), // mailbox_
    mailbox_closed(90001978, EmoteCategory.KeyItems, 1253), // mailbox_closed_
    mailbox_with_mail(90001979, EmoteCategory.KeyItems, 1254),
    mailbox_with_no_mail(90001980, EmoteCategory.KeyItems, 1255),
    postbox(90001981, EmoteCategory.KeyItems, 1256), // postbox_
    ballot_box_with_ballot(90001982, EmoteCategory.KeyItems, 1257),
    pencil2(90001983, EmoteCategory.KeyItems, 1258),
    black_nib(90001984, EmoteCategory.KeyItems, 1259),
    lower_left_fountain_pen(90001985, EmoteCategory.KeyItems, 1260), // lower_left_fountain_pen_
    lower_left_ballpoint_pen(90001986, EmoteCategory.KeyItems, 1261), //lower_left_ballpoint_pen_
    lower_left_paintbrush(90001987, EmoteCategory.KeyItems, 1262), // lower_left_paintbrush_
    lower_left_crayon(90001988, EmoteCategory.KeyItems, 1263), // lower_left_crayon_
    /**
     * memo answers to "pencil". The constant pencil2, earlier in this block, has no alias, so the
     * text "pencil" and the name pencil2 lead to different constants.
     */
    memo(90001989, EmoteCategory.KeyItems, 1264, List.of("pencil")), // pencil
    briefcase(90001990, EmoteCategory.KeyItems, 1265), // briefcase_
    file_folder(90001991, EmoteCategory.KeyItems, 1266),
    open_file_folder(90001992, EmoteCategory.KeyItems, 1267),
    card_index_dividers(90001993, EmoteCategory.KeyItems, 1268),
    date(90001994, EmoteCategory.KeyItems, 1269),
    calendar(90001995, EmoteCategory.KeyItems, 1270),
    spiral_note_pad(90001996, EmoteCategory.KeyItems, 1271), // spiral_note_pad_
    spiral_calendar_pad(90001997, EmoteCategory.KeyItems, 1272), // spiral_calendar_pad
    card_index(90001998, EmoteCategory.KeyItems, 1273), // card_index_
    chart_with_upwards_trend(90001999, EmoteCategory.KeyItems, 1274),
    chart_with_downwards_trend(90002000, EmoteCategory.KeyItems, 1275),
    bar_chart(90002001, EmoteCategory.KeyItems, 1276),
    clipboard(90002002, EmoteCategory.KeyItems, 1277),
    pushpin(90002003, EmoteCategory.KeyItems, 1278),
    round_pushpin(90002004, EmoteCategory.KeyItems, 1279),
    paperclip(90002005, EmoteCategory.KeyItems, 1280),
    linked_paperclips(90002006, EmoteCategory.KeyItems, 1281), // linked_paperclips_
    straight_ruler(90002007, EmoteCategory.KeyItems, 1282),
    triangular_ruler(90002008, EmoteCategory.KeyItems, 1283), // triangular_ruler_
    scissors(90002009, EmoteCategory.KeyItems, 1284), // scissors_
    card_file_box(90002010, EmoteCategory.KeyItems, 1285), // card_file_box_
    file_cabinet(90002011, EmoteCategory.KeyItems, 1286), // file_cabinet
    wastebasket(90002012, EmoteCategory.KeyItems, 1287),
    lock(90002013, EmoteCategory.KeyItems, 1288),
    unlock(90002014, EmoteCategory.KeyItems, 1289),
    lock_with_ink_pen(90002015, EmoteCategory.KeyItems, 1290), // lock_with_ink_pen_
    closed_lock_with_key(90002016, EmoteCategory.KeyItems, 1291), // closed_lock_with_key_
    key(90002017, EmoteCategory.KeyItems, 1292),
    old_key(90002018, EmoteCategory.KeyItems, 1293),
    hammer(90002019, EmoteCategory.KeyItems, 1294),
    axe(90003249, EmoteCategory.KeyItems, 1295),
    pick(90002020, EmoteCategory.KeyItems, 1296),
    hammer_and_pick(90002021, EmoteCategory.KeyItems, 1297), // hammer_and_pick
    hammer_and_wrench(90002022, EmoteCategory.KeyItems, 1298),
    dagger_knife(90002023, EmoteCategory.KeyItems, 1299), // dagger
    crossed_swords(90002024, EmoteCategory.KeyItems, 1300),
    gun(90002025, EmoteCategory.KeyItems, 1301),
    boomerang(90003250, EmoteCategory.KeyItems, 1302),
    bow_and_arrow(90002026, EmoteCategory.KeyItems, 1303), // bow_and_arrow_
    shield(90002027, EmoteCategory.KeyItems, 1304),
    carpentry_saw(90003251, EmoteCategory.KeyItems, 1305),
    wrench(90002028, EmoteCategory.KeyItems, 1306),
    screwdriver(90003252, EmoteCategory.KeyItems, 1307),
    nut_and_bolt(90002029, EmoteCategory.KeyItems, 1308),
    gear(90002030, EmoteCategory.KeyItems, 1309),
    compression(90002031, EmoteCategory.KeyItems, 1310), // compression_
    scales(90002032, EmoteCategory.KeyItems, 1311),
    probing_cane(90003253, EmoteCategory.KeyItems, 1312),
    link(90002033, EmoteCategory.KeyItems, 1313), // link_
    chains(90002034, EmoteCategory.KeyItems, 1314),
    hook(90003254, EmoteCategory.KeyItems, 1315),
    toolbox(90002035, EmoteCategory.KeyItems, 1316),
    magnet(90002036, EmoteCategory.KeyItems, 1317),
    ladder(90003255, EmoteCategory.KeyItems, 1318),
    alembic(90002037, EmoteCategory.KeyItems, 1319), // alchemy
    test_tube(90002038, EmoteCategory.KeyItems, 1320),
    petri_dish(90002039, EmoteCategory.KeyItems, 1321), // petri_dish_
    dna(90002040, EmoteCategory.KeyItems, 1322), // dna_
    microscope(90002041, EmoteCategory.KeyItems, 1323),
    telescope(90002042, EmoteCategory.KeyItems, 1324), // telescope_
    satellite_antenna(90002043, EmoteCategory.KeyItems, 1325),
    syringe(90002044, EmoteCategory.KeyItems, 1326), // syringe_
    drop_of_blood(90003256, EmoteCategory.KeyItems, 1327),
    pill(90002045, EmoteCategory.KeyItems, 1328), // pill_
    adhesive_bandage(90003257, EmoteCategory.KeyItems, 1329),
    crutch(90003371, EmoteCategory.KeyItems, 1330),
    stethoscope(90003258, EmoteCategory.KeyItems, 1331),
    x_ray(90003372, EmoteCategory.KeyItems, 1332),
    door(90002046, EmoteCategory.KeyItems, 1333), // door_
    elevator(90003259, EmoteCategory.KeyItems, 1334),
    mirror(90003260, EmoteCategory.KeyItems, 1335), // mirror_
    window(90003261, EmoteCategory.KeyItems, 1336),
    bed(90002047, EmoteCategory.KeyItems, 1337), // bed_
    couch_and_lamp(90002048, EmoteCategory.KeyItems, 1338),
    chair(90003262, EmoteCategory.KeyItems, 1339),
    toilet(90002049, EmoteCategory.KeyItems, 1340),
    plunger(90003263, EmoteCategory.KeyItems, 1341),
    shower(90002050, EmoteCategory.KeyItems, 1342),
    bathtub(90002051, EmoteCategory.KeyItems, 1343), // bathtub_
    mouse_trap(90003264, EmoteCategory.KeyItems, 1344),
    razor(90003265, EmoteCategory.KeyItems, 1345),
    lotion_bottle(90002052, EmoteCategory.KeyItems, 1346), // lotion
    safety_pin(90002053, EmoteCategory.KeyItems, 1347), // safety_pin_
    broom(90002054, EmoteCategory.KeyItems, 1348),
    basket(90002055, EmoteCategory.KeyItems, 1349),
    roll_of_paper(90002056, EmoteCategory.KeyItems, 1350), // roll_of_paper_
    bucket(90003266, EmoteCategory.KeyItems, 1351),
    soap(90002057, EmoteCategory.KeyItems, 1352),
    bubbles(90003373, EmoteCategory.KeyItems, 1353),
    toothbrush(90003267, EmoteCategory.KeyItems, 1354),
    sponge(90002058, EmoteCategory.KeyItems, 1355),
    fire_extinguisher(90002059, EmoteCategory.KeyItems, 1356),
    shopping_trolley(90002060, EmoteCategory.KeyItems, 1357), // shopping_trolley_
    smoking(90002061, EmoteCategory.KeyItems, 1358), // smoking_
    coffin(90002062, EmoteCategory.KeyItems, 1359),
    headstone(90003268, EmoteCategory.KeyItems, 1360),
    funeral_urn(90002063, EmoteCategory.KeyItems, 1361),
    moyai(90002064, EmoteCategory.KeyItems, 1362), // moyai_
    placard(90003269, EmoteCategory.KeyItems, 1363),
    /**
     * This is the last KeyItems constant, at 1364. atm opens Symbols at 1365 further down, so the
     * orders of these two blocks join without a gap.
     */
    identification_card(90003374, EmoteCategory.KeyItems, 1364),

    /**
     * RecruitablePetsAndElements starts here at 530, although it is declared after KeyItems (1110
     * to 1364). Its orders run without gaps up to 673, one per line.
     */
    monkey_face(90001374, EmoteCategory.RecruitablePetsAndElements, 530),
    monkey(90001375, EmoteCategory.RecruitablePetsAndElements, 531), // monkey_
    gorilla(90001376, EmoteCategory.RecruitablePetsAndElements, 532),
    orangutan(90003180, EmoteCategory.RecruitablePetsAndElements, 533),
    /**
     * dog and dog2, like cat and cat2, cow and cow2, pig and pig2 and the other names with a 2
     * suffix, are separate constants with adjacent ids and orders. The digit is just part of the
     * name, and nothing in the enum links the pair.
     */
    dog(90001377, EmoteCategory.RecruitablePetsAndElements, 534),
    dog2(90001378, EmoteCategory.RecruitablePetsAndElements, 535), // dog_
    guide_dog(90003181, EmoteCategory.RecruitablePetsAndElements, 536),
    service_dog(90003182, EmoteCategory.RecruitablePetsAndElements, 537),
    poodle(90001379, EmoteCategory.RecruitablePetsAndElements, 538), // poodle_
    wolf(90001380, EmoteCategory.RecruitablePetsAndElements, 539), //wolf_
    fox_face(90001381, EmoteCategory.RecruitablePetsAndElements, 540), // fox_face_
    raccoon(90001382, EmoteCategory.RecruitablePetsAndElements, 541), // raccoon_
    cat(90001383, EmoteCategory.RecruitablePetsAndElements, 542),
    cat2(90001384, EmoteCategory.RecruitablePetsAndElements, 543), // cat_
    black_cat(90003183, EmoteCategory.RecruitablePetsAndElements, 544),
    lion_face(90001385, EmoteCategory.RecruitablePetsAndElements, 545), //lion_face_
    tiger(90001386, EmoteCategory.RecruitablePetsAndElements, 546), // tiger_
    tiger2(90001387, EmoteCategory.RecruitablePetsAndElements, 547), // tiger_face_
    leopard(90001388, EmoteCategory.RecruitablePetsAndElements, 548), // leopard_
    horse(90001389, EmoteCategory.RecruitablePetsAndElements, 549), // horse_
    racehorse(90001390, EmoteCategory.RecruitablePetsAndElements, 550), // horse_racing_
    unicorn_face(90001391, EmoteCategory.RecruitablePetsAndElements, 551), // unicorn_face_
    zebra_face(90001392, EmoteCategory.RecruitablePetsAndElements, 552), // zebra_face_
    deer(90001393, EmoteCategory.RecruitablePetsAndElements, 553), // deer_
    bison(90003184, EmoteCategory.RecruitablePetsAndElements, 554),
    cow(90001394, EmoteCategory.RecruitablePetsAndElements, 555), // cow_
    ox(90001395, EmoteCategory.RecruitablePetsAndElements, 556),
    water_buffalo(90001396, EmoteCategory.RecruitablePetsAndElements, 557),
    cow2(90001397, EmoteCategory.RecruitablePetsAndElements, 558),
    pig(90001398, EmoteCategory.RecruitablePetsAndElements, 559), // pig_
    pig2(90001399, EmoteCategory.RecruitablePetsAndElements, 560), // pig_face_
    boar(90001400, EmoteCategory.RecruitablePetsAndElements, 561),
    pig_nose(90001401, EmoteCategory.RecruitablePetsAndElements, 562), // pig_nose_
    ram(90001402, EmoteCategory.RecruitablePetsAndElements, 563), // ram_
    sheep(90001403, EmoteCategory.RecruitablePetsAndElements, 564), // sheep_
    goat(90001404, EmoteCategory.RecruitablePetsAndElements, 565), // goat_
    dromedary_camel(90001405, EmoteCategory.RecruitablePetsAndElements, 566), // dromedary_camel_
    camel(90001406, EmoteCategory.RecruitablePetsAndElements, 567), // camel_
    llama(90001407, EmoteCategory.RecruitablePetsAndElements, 568),
    giraffe_face(90001408, EmoteCategory.RecruitablePetsAndElements, 569), // giraffe_face_
    elephant(90001409, EmoteCategory.RecruitablePetsAndElements, 570), // elephant_
    mammoth(90003185, EmoteCategory.RecruitablePetsAndElements, 571),
    rhinoceros(90001410, EmoteCategory.RecruitablePetsAndElements, 572),
    hippopotamus(90001411, EmoteCategory.RecruitablePetsAndElements, 573),
    mouse(90001412, EmoteCategory.RecruitablePetsAndElements, 574), // mouse_
    mouse2(90001413, EmoteCategory.RecruitablePetsAndElements, 575), // mouse_face_
    rat(90001414, EmoteCategory.RecruitablePetsAndElements, 576), // rat_
    hamster(90001415, EmoteCategory.RecruitablePetsAndElements, 577), // hamster_
    rabbit(90001416, EmoteCategory.RecruitablePetsAndElements, 578),
    rabbit2(90001417, EmoteCategory.RecruitablePetsAndElements, 579), // rabbit_
    chipmunk(90001418, EmoteCategory.RecruitablePetsAndElements, 580),
    beaver(90003186, EmoteCategory.RecruitablePetsAndElements, 581),
    hedgehog(90001419, EmoteCategory.RecruitablePetsAndElements, 582),
    bat(90001420, EmoteCategory.RecruitablePetsAndElements, 583), // bat_
    bear(90001421, EmoteCategory.RecruitablePetsAndElements, 584), // bear_
    polar_bear(90003187, EmoteCategory.RecruitablePetsAndElements, 585),
    koala(90001422, EmoteCategory.RecruitablePetsAndElements, 586),
    panda_face(90001423, EmoteCategory.RecruitablePetsAndElements, 587),
    sloth(90003188, EmoteCategory.RecruitablePetsAndElements, 588),
    otter(90003189, EmoteCategory.RecruitablePetsAndElements, 589),
    skunk(90003190, EmoteCategory.RecruitablePetsAndElements, 590),
    kangaroo(90001424, EmoteCategory.RecruitablePetsAndElements, 591),
    badger(90001425, EmoteCategory.RecruitablePetsAndElements, 592),
    /**
     * The constant feet is also reached through the alias paw_prints. footprints, in the NPCs
     * block, has no link to it in the enum.
     */
    feet(90001426, EmoteCategory.RecruitablePetsAndElements, 593, List.of("paw_prints")), // paw_prints_
    turkey(90001427, EmoteCategory.RecruitablePetsAndElements, 594), // turkey_
    chicken(90001428, EmoteCategory.RecruitablePetsAndElements, 595), // chicken_
    rooster(90001429, EmoteCategory.RecruitablePetsAndElements, 596), // rooster_
    hatching_chick(90001430, EmoteCategory.RecruitablePetsAndElements, 597), // hatching_chick_
    baby_chick(90001431, EmoteCategory.RecruitablePetsAndElements, 598), // baby_chick_
    hatched_chick(90001432, EmoteCategory.RecruitablePetsAndElements, 599), // hatched_chick_
    bird(90001433, EmoteCategory.RecruitablePetsAndElements, 600),
    penguin(90001434, EmoteCategory.RecruitablePetsAndElements, 601),
    dove_of_peace(90001435, EmoteCategory.RecruitablePetsAndElements, 602), // dove_of_peace_
    eagle(90001436, EmoteCategory.RecruitablePetsAndElements, 603),
    duck(90001437, EmoteCategory.RecruitablePetsAndElements, 604),
    swan(90001438, EmoteCategory.RecruitablePetsAndElements, 605),
    owl(90001439, EmoteCategory.RecruitablePetsAndElements, 606),
    dodo(90003191, EmoteCategory.RecruitablePetsAndElements, 607),
    feather(90003192, EmoteCategory.RecruitablePetsAndElements, 608),
    flamingo(90003193, EmoteCategory.RecruitablePetsAndElements, 609),
    peacock(90001440, EmoteCategory.RecruitablePetsAndElements, 610),
    parrot(90001441, EmoteCategory.RecruitablePetsAndElements, 611),
    frog(90001442, EmoteCategory.RecruitablePetsAndElements, 612),
    crocodile(90001443, EmoteCategory.RecruitablePetsAndElements, 613),
    turtle(90001444, EmoteCategory.RecruitablePetsAndElements, 614),
    lizard(90001445, EmoteCategory.RecruitablePetsAndElements, 615), // lizard_
    snake(90001446, EmoteCategory.RecruitablePetsAndElements, 616), // snake_
    dragon_face(90001447, EmoteCategory.RecruitablePetsAndElements, 617),
    dragon(90001448, EmoteCategory.RecruitablePetsAndElements, 618), // dragon_
    sauropod(90001449, EmoteCategory.RecruitablePetsAndElements, 619),
    t_rex(90001450, EmoteCategory.RecruitablePetsAndElements, 620), // trex
    whale(90001451, EmoteCategory.RecruitablePetsAndElements, 621),
    whale2(90001452, EmoteCategory.RecruitablePetsAndElements, 622),
    dolphin(90001453, EmoteCategory.RecruitablePetsAndElements, 623, List.of("flipper")),//flipper
    seal(90003194, EmoteCategory.RecruitablePetsAndElements, 624),
    fish(90001454, EmoteCategory.RecruitablePetsAndElements, 625),
    tropical_fish(90001455, EmoteCategory.RecruitablePetsAndElements, 626), //tropical_fish_
    blowfish(90001456, EmoteCategory.RecruitablePetsAndElements, 627), // blowfish_
    shark(90001457, EmoteCategory.RecruitablePetsAndElements, 628),
    octopus(90001458, EmoteCategory.RecruitablePetsAndElements, 629), // octopus_
    shell(90001459, EmoteCategory.RecruitablePetsAndElements, 630), // shell_
    coral(90003358, EmoteCategory.RecruitablePetsAndElements, 631),
    snail(90001464, EmoteCategory.RecruitablePetsAndElements, 632), // snail_
    butterfly(90001465, EmoteCategory.RecruitablePetsAndElements, 633), // butterfly_
    bug(90001466, EmoteCategory.RecruitablePetsAndElements, 634), // bug_
    ant(90001467, EmoteCategory.RecruitablePetsAndElements, 635), // ant_
    bee(90001468, EmoteCategory.RecruitablePetsAndElements, 636, List.of("honeybee")),//honeybee
    beetle(90001469, EmoteCategory.RecruitablePetsAndElements, 637),
    /**
     * ladybug takes its id from the 900031xx run (90003195), while beetle before it and cricket
     * after it use the 900014xx run. The order still steps 637, 638, 639.
     */
    ladybug(90003195, EmoteCategory.RecruitablePetsAndElements, 638, List.of("lady_beetle")),
    cricket(90001470, EmoteCategory.RecruitablePetsAndElements, 639),
    cockroach(90003196, EmoteCategory.RecruitablePetsAndElements, 640),
    spider(90001471, EmoteCategory.RecruitablePetsAndElements, 641), // spider_
    spider_web(90001472, EmoteCategory.RecruitablePetsAndElements, 642), // spider_web_
    scorpion(90001473, EmoteCategory.RecruitablePetsAndElements, 643),
    mosquito(90001474, EmoteCategory.RecruitablePetsAndElements, 644),
    fly(90003197, EmoteCategory.RecruitablePetsAndElements, 645),
    worm(90003198, EmoteCategory.RecruitablePetsAndElements, 646),
    microbe(90001475, EmoteCategory.RecruitablePetsAndElements, 647),
    bouquet(90001476, EmoteCategory.RecruitablePetsAndElements, 648),
    cherry_blossom(90001477, EmoteCategory.RecruitablePetsAndElements, 649),
    white_flower(90001478, EmoteCategory.RecruitablePetsAndElements, 650),
    lotus(90003359, EmoteCategory.RecruitablePetsAndElements, 651),
    rosette(90001479, EmoteCategory.RecruitablePetsAndElements, 652),
    rose(90001480, EmoteCategory.RecruitablePetsAndElements, 653),
    wilted_flower(90001481, EmoteCategory.RecruitablePetsAndElements, 654),
    hibiscus(90001482, EmoteCategory.RecruitablePetsAndElements, 655),
    sunflower(90001483, EmoteCategory.RecruitablePetsAndElements, 656),
    blossom(90001484, EmoteCategory.RecruitablePetsAndElements, 657),
    tulip(90001485, EmoteCategory.RecruitablePetsAndElements, 658),
    seedling(90001486, EmoteCategory.RecruitablePetsAndElements, 659), // seedling_
    potted_plant(90003199, EmoteCategory.RecruitablePetsAndElements, 660),
    evergreen_tree(90001487, EmoteCategory.RecruitablePetsAndElements, 661),
    deciduous_tree(90001488, EmoteCategory.RecruitablePetsAndElements, 662),
    palm_tree(90001489, EmoteCategory.RecruitablePetsAndElements, 663),
    cactus(90001490, EmoteCategory.RecruitablePetsAndElements, 664),
    ear_of_rice(90001491, EmoteCategory.RecruitablePetsAndElements, 665), // ear_of_rice_
    herb(90001492, EmoteCategory.RecruitablePetsAndElements, 666), // herb_
    shamrock(90001493, EmoteCategory.RecruitablePetsAndElements, 667),
    four_leaf_clover(90001494, EmoteCategory.RecruitablePetsAndElements, 668),
    maple_leaf(90001495, EmoteCategory.RecruitablePetsAndElements, 669), // maple_leaf_
    fallen_leaf(90001496, EmoteCategory.RecruitablePetsAndElements, 670), // fallen_leaf_
    leaves(90001497, EmoteCategory.RecruitablePetsAndElements, 671), // leaves_
    empty_nest(90003360, EmoteCategory.RecruitablePetsAndElements, 672),
    /**
     * This is the last pets constant, at 673. grapes opens HPRestoringConsumables at 674 on the
     * next declaration, so these two blocks meet without a gap in either declaration or order.
     */
    nest_with_eggs(90003361, EmoteCategory.RecruitablePetsAndElements, 673),

    /**
     * HPRestoringConsumables runs from 674 to 805 without gaps. Its first id, 90001498, continues
     * straight on from leaves (90001497) at the end of the pets block.
     */
    grapes(90001498, EmoteCategory.HPRestoringConsumables, 674),
    melon(90001499, EmoteCategory.HPRestoringConsumables, 675),
    watermelon(90001500, EmoteCategory.HPRestoringConsumables, 676),
    tangerine(90001501, EmoteCategory.HPRestoringConsumables, 677),
    lemon(90001502, EmoteCategory.HPRestoringConsumables, 678),
    banana(90001503, EmoteCategory.HPRestoringConsumables, 679),
    pineapple(90001504, EmoteCategory.HPRestoringConsumables, 680),
    mango(90001505, EmoteCategory.HPRestoringConsumables, 681),
    apple(90001506, EmoteCategory.HPRestoringConsumables, 682),
    green_apple(90001507, EmoteCategory.HPRestoringConsumables, 683),
    pear(90001508, EmoteCategory.HPRestoringConsumables, 684),
    peach(90001509, EmoteCategory.HPRestoringConsumables, 685), // peach_
    cherries(90001510, EmoteCategory.HPRestoringConsumables, 686),
    strawberry(90001511, EmoteCategory.HPRestoringConsumables, 687),
    blueberries(90003200, EmoteCategory.HPRestoringConsumables, 688),
    kiwifruit(90001512, EmoteCategory.HPRestoringConsumables, 689), // kiwifruit_
    tomato(90001513, EmoteCategory.HPRestoringConsumables, 690),
    olive(90003201, EmoteCategory.HPRestoringConsumables, 691),
    coconut(90001514, EmoteCategory.HPRestoringConsumables, 692), // coconut_
    avocado(90001515, EmoteCategory.HPRestoringConsumables, 693),
    eggplant(90001516, EmoteCategory.HPRestoringConsumables, 694), // eggplant_
    potato(90001517, EmoteCategory.HPRestoringConsumables, 695),
    carrot(90001518, EmoteCategory.HPRestoringConsumables, 696), // carrot_
    corn(90001519, EmoteCategory.HPRestoringConsumables, 697), // ear_of_corn
    hot_pepper(90001520, EmoteCategory.HPRestoringConsumables, 698), // hot_pepper_
    bell_pepper(90003202, EmoteCategory.HPRestoringConsumables, 699),
    cucumber(90001521, EmoteCategory.HPRestoringConsumables, 700),
    leafy_green(90001522, EmoteCategory.HPRestoringConsumables, 701), // leafy_green_
    broccoli(90001523, EmoteCategory.HPRestoringConsumables, 702),
    garlic(90003203, EmoteCategory.HPRestoringConsumables, 703),
    onion(90003204, EmoteCategory.HPRestoringConsumables, 704),
    mushroom(90001524, EmoteCategory.HPRestoringConsumables, 705), // mushroom_
    peanuts(90001525, EmoteCategory.HPRestoringConsumables, 706),
    beans(90003362, EmoteCategory.HPRestoringConsumables, 707),
    chestnut(90001526, EmoteCategory.HPRestoringConsumables, 708), // chestnut_
    bread(90001527, EmoteCategory.HPRestoringConsumables, 709),
    croissant(90001528, EmoteCategory.HPRestoringConsumables, 710), // croissant_
    baguette_bread(90001529, EmoteCategory.HPRestoringConsumables, 711), // baguette_
    flatbread(90003205, EmoteCategory.HPRestoringConsumables, 712),
    pretzel(90001530, EmoteCategory.HPRestoringConsumables, 713), // pretzel_
    bagel(90001531, EmoteCategory.HPRestoringConsumables, 714),
    pancakes(90001532, EmoteCategory.HPRestoringConsumables, 715),
    waffle(90003206, EmoteCategory.HPRestoringConsumables, 716),
    cheese_wedge(90001533, EmoteCategory.HPRestoringConsumables, 717), // cheese_wedge_
    meat_on_bone(90001534, EmoteCategory.HPRestoringConsumables, 718), // meat_on_bone_
    poultry_leg(90001535, EmoteCategory.HPRestoringConsumables, 719), // poultry_leg_
    cut_of_meat(90001536, EmoteCategory.HPRestoringConsumables, 720), // cut_of_meat_
    bacon(90001537, EmoteCategory.HPRestoringConsumables, 721),
    hamburger(90001538, EmoteCategory.HPRestoringConsumables, 722), // hmamburger
    fries(90001539, EmoteCategory.HPRestoringConsumables, 723), // fries_
    pizza(90001540, EmoteCategory.HPRestoringConsumables, 724), // pizza_
    hotdog(90001541, EmoteCategory.HPRestoringConsumables, 725), //hotdog_
    sandwich(90001542, EmoteCategory.HPRestoringConsumables, 726), // sandwich
    taco(90001543, EmoteCategory.HPRestoringConsumables, 727),  // taco_
    burrito(90001544, EmoteCategory.HPRestoringConsumables, 728),  // burrito_
    tamale(90003207, EmoteCategory.HPRestoringConsumables, 729),
    stuffed_flatbread(90001545, EmoteCategory.HPRestoringConsumables, 730),
    falafel(90003208, EmoteCategory.HPRestoringConsumables, 731),
    egg(90001546, EmoteCategory.HPRestoringConsumables, 732), // egg_
    /**
     * The alias "cooking" is stored on fried_egg. Nothing else in the enum ties that word to the
     * food constants around it.
     */
    fried_egg(90001547, EmoteCategory.HPRestoringConsumables, 733, List.of("cooking")),
    shallow_pan_of_food(90001548, EmoteCategory.HPRestoringConsumables, 734), // paella
    stew(90001549, EmoteCategory.HPRestoringConsumables, 735),
    fondue(90003209, EmoteCategory.HPRestoringConsumables, 736),
    bowl_with_spoon(90001550, EmoteCategory.HPRestoringConsumables, 737), // bowl_with_spoon_
    green_salad(90001551, EmoteCategory.HPRestoringConsumables, 738), // green_salad_
    popcorn(90001552, EmoteCategory.HPRestoringConsumables, 739), // popcorn_
    butter(90003210, EmoteCategory.HPRestoringConsumables, 740),
    salt(90001553, EmoteCategory.HPRestoringConsumables, 741), // salt_
    canned_food(90001554, EmoteCategory.HPRestoringConsumables, 742),
    bento(90001555, EmoteCategory.HPRestoringConsumables, 743),
    rice_cracker(90001556, EmoteCategory.HPRestoringConsumables, 744),
    rice_ball(90001557, EmoteCategory.HPRestoringConsumables, 745),
    rice(90001558, EmoteCategory.HPRestoringConsumables, 746), // rice_
    curry(90001559, EmoteCategory.HPRestoringConsumables, 747), // curry_
    ramen(90001560, EmoteCategory.HPRestoringConsumables, 748),
    spaghetti(90001561, EmoteCategory.HPRestoringConsumables, 749), // spaghetti_
    sweet_potato(90001562, EmoteCategory.HPRestoringConsumables, 750),
    oden(90001563, EmoteCategory.HPRestoringConsumables, 751), // oden_
    sushi(90001564, EmoteCategory.HPRestoringConsumables, 752),
    fried_shrimp(90001565, EmoteCategory.HPRestoringConsumables, 753), // fried_shrimp_
    fish_cake(90001566, EmoteCategory.HPRestoringConsumables, 754), // fish_cake_
    moon_cake(90001567, EmoteCategory.HPRestoringConsumables, 755),
    dango(90001568, EmoteCategory.HPRestoringConsumables, 756),
    dumpling(90001569, EmoteCategory.HPRestoringConsumables, 757),
    fortune_cookie(90001570, EmoteCategory.HPRestoringConsumables, 758), // fortune_cookie_
    takeout_box(90001571, EmoteCategory.HPRestoringConsumables, 759), // takeout_box_
    /**
     * crab, lobster, shrimp and squid carry ids 90001460 to 90001463, which sit between shell
     * (90001459) and snail (90001464) in the pets block. Their category comes from the second
     * argument, so these four are consumables even though their ids fall in the pets run.
     */
    crab(90001460, EmoteCategory.HPRestoringConsumables, 760), // crab_
    lobster(90001461, EmoteCategory.HPRestoringConsumables, 761), // lobster_
    shrimp(90001462, EmoteCategory.HPRestoringConsumables, 762), // shrimp_
    squid(90001463, EmoteCategory.HPRestoringConsumables, 763),  // squid_
    oyster(90003211, EmoteCategory.HPRestoringConsumables, 764),
    icecream(90001572, EmoteCategory.HPRestoringConsumables, 765), // icecream_
    shaved_ice(90001573, EmoteCategory.HPRestoringConsumables, 766),
    ice_cream(90001574, EmoteCategory.HPRestoringConsumables, 767), // ice_cream_
    doughnut(90001575, EmoteCategory.HPRestoringConsumables, 768), // doughnut_
    cookie(90001576, EmoteCategory.HPRestoringConsumables, 769), // cookie_
    birthday(90001577, EmoteCategory.HPRestoringConsumables, 770), // birthday_
    cake(90001578, EmoteCategory.HPRestoringConsumables, 771), // cake_
    cupcake(90001579, EmoteCategory.HPRestoringConsumables, 772), // cupcake_
    pie(90001580, EmoteCategory.HPRestoringConsumables, 773), // pie_
    chocolate_bar(90001581, EmoteCategory.HPRestoringConsumables, 774), // chocolate_bar_
    candy(90001582, EmoteCategory.HPRestoringConsumables, 775), // candy_
    lollipop(90001583, EmoteCategory.HPRestoringConsumables, 776), // lollipop_
    custard(90001584, EmoteCategory.HPRestoringConsumables, 777), // flan
    honey_pot(90001585, EmoteCategory.HPRestoringConsumables, 778), // honey_pot_
    baby_bottle(90001586, EmoteCategory.HPRestoringConsumables, 779), // baby_bottle_
    glass_of_milk(90001587, EmoteCategory.HPRestoringConsumables, 780),
    coffee(90001588, EmoteCategory.HPRestoringConsumables, 781),
    teapot(90003212, EmoteCategory.HPRestoringConsumables, 782),
    tea(90001589, EmoteCategory.HPRestoringConsumables, 783), // tea_
    sake(90001590, EmoteCategory.HPRestoringConsumables, 784), // sake_
    champagne(90001591, EmoteCategory.HPRestoringConsumables, 785), // champagne_
    wine_glass(90001592, EmoteCategory.HPRestoringConsumables, 786), // wine_glass_
    cocktail(90001593, EmoteCategory.HPRestoringConsumables, 787), // cocktail_
    tropical_drink(90001594, EmoteCategory.HPRestoringConsumables, 788), // tropical_drink_
    beer(90001595, EmoteCategory.HPRestoringConsumables, 789), // beer_
    beers(90001596, EmoteCategory.HPRestoringConsumables, 790), // beers_
    clinking_glasses(90001597, EmoteCategory.HPRestoringConsumables, 791),
    tumbler_glass(90001598, EmoteCategory.HPRestoringConsumables, 792), // tumbler_glass_
    pouring_liquid(90003363, EmoteCategory.HPRestoringConsumables, 793),
    cup_with_straw(90001599, EmoteCategory.HPRestoringConsumables, 794),
    bubble_tea(90003213, EmoteCategory.HPRestoringConsumables, 795),
    beverage_box(90003214, EmoteCategory.HPRestoringConsumables, 796),
    mate_drink(90003215, EmoteCategory.HPRestoringConsumables, 797),
    ice_cube(90003216, EmoteCategory.HPRestoringConsumables, 798),
    chopsticks(90001600, EmoteCategory.HPRestoringConsumables, 799),
    knife_fork_plate(90001601, EmoteCategory.HPRestoringConsumables, 800),
    fork_and_knife(90001602, EmoteCategory.HPRestoringConsumables, 801), // fork_and_knife_
    spoon(90001603, EmoteCategory.HPRestoringConsumables, 802),
    /**
     * The alias "knife" points here. dagger_knife in KeyItems is a different constant whose name
     * contains that word, so a substring search over names and aliases would find both.
     */
    hocho(90001604, EmoteCategory.HPRestoringConsumables, 803, List.of("knife")),//knife
    jar(90003364, EmoteCategory.HPRestoringConsumables, 804),
    /**
     * This is the last consumable, at 805. earth_africa continues at 806 in order, even though it
     * is declared earlier.
     */
    amphora(90001605, EmoteCategory.HPRestoringConsumables, 805),

    /**
     * Sidequests starts here at 1024, right after ocean's 1023. Its first id, 90001808, also comes
     * right after ocean's 90001807, so for these two blocks order and id step together across the
     * boundary.
     */
    jack_o_lantern(90001808, EmoteCategory.Sidequests, 1024), // jack_o_lantern_
    christmas_tree(90001809, EmoteCategory.Sidequests, 1025),
    fireworks(90001810, EmoteCategory.Sidequests, 1026),
    sparkler(90001811, EmoteCategory.Sidequests, 1027),
    firecracker(90001812, EmoteCategory.Sidequests, 1028),
    sparkles(90001813, EmoteCategory.Sidequests, 1029),
    balloon(90001814, EmoteCategory.Sidequests, 1030),
    tada(90001815, EmoteCategory.Sidequests, 1031),
    confetti_ball(90001816, EmoteCategory.Sidequests, 1032),
    tanabata_tree(90001817, EmoteCategory.Sidequests, 1033),
    bamboo(90001818, EmoteCategory.Sidequests, 1034),
    dolls(90001819, EmoteCategory.Sidequests, 1035),
    flags(90001820, EmoteCategory.Sidequests, 1036),
    wind_chime(90001821, EmoteCategory.Sidequests, 1037),
    rice_scene(90001822, EmoteCategory.Sidequests, 1038), // rice_scene_
    red_envelope(90001823, EmoteCategory.Sidequests, 1039), // red_envelope_
    ribbon(90001824, EmoteCategory.Sidequests, 1040),
    gift(90001825, EmoteCategory.Sidequests, 1041),
    reminder_ribbon(90001826, EmoteCategory.Sidequests, 1042), // reminder_ribbon_
    admission_tickets(90001827, EmoteCategory.Sidequests, 1043),
    ticket(90001828, EmoteCategory.Sidequests, 1044),
    medal(90001829, EmoteCategory.Sidequests, 1045), //medal_
    trophy(90001830, EmoteCategory.Sidequests, 1046),
    sports_medal(90001831, EmoteCategory.Sidequests, 1047),
    first_place_medal(90001832, EmoteCategory.Sidequests, 1048),
    second_place_medal(90001833, EmoteCategory.Sidequests, 1049),
    third_place_medal(90001834, EmoteCategory.Sidequests, 1050),
    soccer(90001835, EmoteCategory.Sidequests, 1051),
    baseball(90001836, EmoteCategory.Sidequests, 1052),
    softball(90001837, EmoteCategory.Sidequests, 1053),
    basketball(90001838, EmoteCategory.Sidequests, 1054), // basketball_
    volleyball(90001839, EmoteCategory.Sidequests, 1055), // volleyball_
    football(90001840, EmoteCategory.Sidequests, 1056), // football_
    rugby_football(90001841, EmoteCategory.Sidequests, 1057),
    tennis(90001842, EmoteCategory.Sidequests, 1058), // tennis_
    flying_disc(90001843, EmoteCategory.Sidequests, 1059),
    bowling(90001844, EmoteCategory.Sidequests, 1060), // bowling_
    cricket_bat_and_ball(90001845, EmoteCategory.Sidequests, 1061), // cricket
    field_hockey_stick_and_ball(90001846, EmoteCategory.Sidequests, 1062), // field_hockey
    ice_hockey_stick_and_puck(90001847, EmoteCategory.Sidequests, 1063), // ice_hockey
    lacrosse(90001848, EmoteCategory.Sidequests, 1064),
    table_tennis_paddle_and_ball(90001849, EmoteCategory.Sidequests, 1065), // table_tennis_
    badminton_racquet_and_shuttlecock(90001850, EmoteCategory.Sidequests, 1066), // badminton
    boxing_glove(90001851, EmoteCategory.Sidequests, 1067),
    martial_arts_uniform(90001852, EmoteCategory.Sidequests, 1068),
    goal_net(90001853, EmoteCategory.Sidequests, 1069),
    golf(90001854, EmoteCategory.Sidequests, 1070), // golf_
    ice_skate(90001855, EmoteCategory.Sidequests, 1071), // skate
    fishing_pole_and_fish(90001856, EmoteCategory.Sidequests, 1072), // fishing_pole_and_fish_
    diving_mask(90003228, EmoteCategory.Sidequests, 1073),
    running_shirt_with_sash(90001857, EmoteCategory.Sidequests, 1074), // running_shirt_with_sash_
    ski(90001858, EmoteCategory.Sidequests, 1075), // ski_
    sled(90001859, EmoteCategory.Sidequests, 1076),
    curling_stone(90001860, EmoteCategory.Sidequests, 1077),
    dart(90001861, EmoteCategory.Sidequests, 1078),
    yo_yo(90003229, EmoteCategory.Sidequests, 1079),
    kite(90003230, EmoteCategory.Sidequests, 1080),
    /**
     * A digit cannot start an identifier, so this constant carries a leading underscore. name()
     * returns "_8ball", and valueOf needs that exact text.
     */
    _8ball(90001862, EmoteCategory.Sidequests, 1081), // 8ball
    crystal_ball(90001863, EmoteCategory.Sidequests, 1082),
    magic_wand(90003231, EmoteCategory.Sidequests, 1083),
    nazar_amulet(90001864, EmoteCategory.Sidequests, 1084), // eye_amulet
    hamsa(90003368, EmoteCategory.Sidequests, 1085),
    video_game(90001865, EmoteCategory.Sidequests, 1086),
    joystick(90001866, EmoteCategory.Sidequests, 1087),
    slot_machine(90001867, EmoteCategory.Sidequests, 1088),
    game_die(90001868, EmoteCategory.Sidequests, 1089), // game_die_
    jigsaw(90001869, EmoteCategory.Sidequests, 1090), // jigsaw_
    teddy_bear(90001870, EmoteCategory.Sidequests, 1091),
    pinata(90003232, EmoteCategory.Sidequests, 1092),
    mirror_ball(90003369, EmoteCategory.Sidequests, 1093), // mirror_ball_
    nesting_dolls(90003233, EmoteCategory.Sidequests, 1094),
    spades(90001871, EmoteCategory.Sidequests, 1095),
    hearts(90001872, EmoteCategory.Sidequests, 1096),
    diamonds(90001873, EmoteCategory.Sidequests, 1097),
    clubs(90001874, EmoteCategory.Sidequests, 1098),
    chess_pawn(90001875, EmoteCategory.Sidequests, 1099),
    black_joker(90001876, EmoteCategory.Sidequests, 1100), // jocker
    mahjong(90001877, EmoteCategory.Sidequests, 1101), // mahjong_
    flower_playing_cards(90001878, EmoteCategory.Sidequests, 1102), // flower_playing_cards_
    performing_arts(90001879, EmoteCategory.Sidequests, 1103),
    frame_with_picture(90001880, EmoteCategory.Sidequests, 1104),
    art(90001881, EmoteCategory.Sidequests, 1105),
    thread(90001882, EmoteCategory.Sidequests, 1106),
    sewing_needle(90003234, EmoteCategory.Sidequests, 1107),
    yarn(90001883, EmoteCategory.Sidequests, 1108),
    /**
     * This is the last Sidequests constant, at 1109. KeyItems continues at 1110 and, though
     * declared earlier, keeps the orders contiguous across the two blocks.
     */
    knot(90003235, EmoteCategory.Sidequests, 1109), // knot_

    /**
     * Symbols runs from 1365 to 1585 with no gaps in order, continuing from identification_card's
     * 1364. Its ids start at 90002065, right after moyai's 90002064, not after
     * identification_card's 90003374.
     */
    atm(90002065, EmoteCategory.Symbols, 1365),
    put_litter_in_its_place(90002066, EmoteCategory.Symbols, 1366), // put_litter_in_its_place_
    potable_water(90002067, EmoteCategory.Symbols, 1367), // potable_water_
    wheelchair(90002068, EmoteCategory.Symbols, 1368),
    mens(90002069, EmoteCategory.Symbols, 1369),
    womens(90002070, EmoteCategory.Symbols, 1370),
    restroom(90002071, EmoteCategory.Symbols, 1371),
    baby_symbol(90002072, EmoteCategory.Symbols, 1372),
    wc(90002073, EmoteCategory.Symbols, 1373),
    passport_control(90002074, EmoteCategory.Symbols, 1374), // passport_control_
    customs(90002075, EmoteCategory.Symbols, 1375),
    baggage_claim(90002076, EmoteCategory.Symbols, 1376), // baggage_claim_
    left_luggage(90002077, EmoteCategory.Symbols, 1377), // left_luggage_
    warning(90002078, EmoteCategory.Symbols, 1378),
    children_crossing(90002079, EmoteCategory.Symbols, 1379),
    no_entry(90002080, EmoteCategory.Symbols, 1380),
    no_entry_sign(90002081, EmoteCategory.Symbols, 1381), // no_entry_sign_
    no_bicycles(90002082, EmoteCategory.Symbols, 1382), // no_bicycles_
    no_smoking(90002083, EmoteCategory.Symbols, 1383), // no_smoking_
    do_not_litter(90002084, EmoteCategory.Symbols, 1384), // do_not_litter_
    non_potable_water(90002085, EmoteCategory.Symbols, 1385), // non_potable_water_
    no_pedestrians(90002086, EmoteCategory.Symbols, 1386), // no_pedestrians_
    no_mobile_phones(90002087, EmoteCategory.Symbols, 1387), // no_mobile_phones_
    underage(90002088, EmoteCategory.Symbols, 1388), // underage_
    radioactive_sign(90002089, EmoteCategory.Symbols, 1389),
    biohazard_sign(90002090, EmoteCategory.Symbols, 1390),
    arrow_up(90002091, EmoteCategory.Symbols, 1391),
    arrow_upper_right(90002092, EmoteCategory.Symbols, 1392), // arrow_upper_right_
    arrow_right(90002093, EmoteCategory.Symbols, 1393),
    arrow_lower_right(90002094, EmoteCategory.Symbols, 1394), // arrow_lower_right_
    arrow_down(90002095, EmoteCategory.Symbols, 1395),
    arrow_lower_left(90002096, EmoteCategory.Symbols, 1396), // arrow_lower_left_
    arrow_left(90002097, EmoteCategory.Symbols, 1397),
    arrow_upper_left(90002098, EmoteCategory.Symbols, 1398),
    arrow_up_down(90002099, EmoteCategory.Symbols, 1399),
    left_right_arrow(90002100, EmoteCategory.Symbols, 1400),
    leftwards_arrow_with_hook(90002101, EmoteCategory.Symbols, 1401),
    arrow_right_hook(90002102, EmoteCategory.Symbols, 1402), // arrow_right_hook_
    arrow_heading_up(90002103, EmoteCategory.Symbols, 1403), // arrow_heading_up_
    arrow_heading_down(90002104, EmoteCategory.Symbols, 1404), // arrow_heading_down_
    arrows_clockwise(90002105, EmoteCategory.Symbols, 1405),
    arrows_counterclockwise(90002106, EmoteCategory.Symbols, 1406),
    back(90002107, EmoteCategory.Symbols, 1407),
    end(90002108, EmoteCategory.Symbols, 1408), // end_
    on(90002109, EmoteCategory.Symbols, 1409), // on_
    soon(90002110, EmoteCategory.Symbols, 1410), // soon_
    top(90002111, EmoteCategory.Symbols, 1411), // top_
    place_of_worship(90002112, EmoteCategory.Symbols, 1412), // place_of_workship_
    atom_symbol(90002113, EmoteCategory.Symbols, 1413),
    om_symbol(90002114, EmoteCategory.Symbols, 1414),
    star_of_david(90002115, EmoteCategory.Symbols, 1415),
    wheel_of_dharma(90002116, EmoteCategory.Symbols, 1416), // wheel_of_dharma_
    yin_yang(90002117, EmoteCategory.Symbols, 1417),
    latin_cross(90002118, EmoteCategory.Symbols, 1418),
    orthodox_cross(90002119, EmoteCategory.Symbols, 1419),
    star_and_crescent(90002120, EmoteCategory.Symbols, 1420),
    peace_symbol(90002121, EmoteCategory.Symbols, 1421),
    menorah_with_nine_branches(90002122, EmoteCategory.Symbols, 1422), // menorah
    six_pointed_star(90002123, EmoteCategory.Symbols, 1423),
    aries(90002124, EmoteCategory.Symbols, 1424),
    taurus(90002125, EmoteCategory.Symbols, 1425),
    gemini(90002126, EmoteCategory.Symbols, 1426),
    cancer(90002127, EmoteCategory.Symbols, 1427),
    leo(90002128, EmoteCategory.Symbols, 1428),
    virgo(90002129, EmoteCategory.Symbols, 1429),
    libra(90002130, EmoteCategory.Symbols, 1430),
    scorpius(90002131, EmoteCategory.Symbols, 1431),
    sagittarius(90002132, EmoteCategory.Symbols, 1432),
    capricorn(90002133, EmoteCategory.Symbols, 1433),
    aquarius(90002134, EmoteCategory.Symbols, 1434),
    pisces(90002135, EmoteCategory.Symbols, 1435),
    ophiuchus(90002136, EmoteCategory.Symbols, 1436), // ophiuchus_
    twisted_rightwards_arrows(90002137, EmoteCategory.Symbols, 1437), // twisted_rigtwards_arrows
    repeat(90002138, EmoteCategory.Symbols, 1438),
    repeat_one(90002139, EmoteCategory.Symbols, 1439),
    arrow_forward(90002140, EmoteCategory.Symbols, 1440),
    fast_forward(90002141, EmoteCategory.Symbols, 1441),
    black_right_pointing_double_triangle_with_vertical_bar(90002142, EmoteCategory.Symbols, 1442),
    black_right_pointing_triangle_with_double_vertical_bar(90002143, EmoteCategory.Symbols, 1443),
    arrow_backward(90002144, EmoteCategory.Symbols, 1444),
    rewind(90002145, EmoteCategory.Symbols, 1445),
    black_left_pointing_double_triangle_with_vertical_bar(90002146, EmoteCategory.Symbols, 1446),
    arrow_up_small(90002147, EmoteCategory.Symbols, 1447),
    arrow_double_up(90002148, EmoteCategory.Symbols, 1448),
    arrow_down_small(90002149, EmoteCategory.Symbols, 1449),
    arrow_double_down(90002150, EmoteCategory.Symbols, 1450),
    double_vertical_bar(90002151, EmoteCategory.Symbols, 1451), // double_vertical_bar_
    black_square_for_stop(90002152, EmoteCategory.Symbols, 1452),
    black_circle_for_record(90002153, EmoteCategory.Symbols, 1453),
    eject(90002154, EmoteCategory.Symbols, 1454), // eject_
    cinema(90002155, EmoteCategory.Symbols, 1455),
    low_brightness(90002156, EmoteCategory.Symbols, 1456),
    high_brightness(90002157, EmoteCategory.Symbols, 1457),
    signal_strength(90002158, EmoteCategory.Symbols, 1458),
    vibration_mode(90002159, EmoteCategory.Symbols, 1459), // vibration_mode_
    mobile_phone_off(90002160, EmoteCategory.Symbols, 1460), // mobile_phone_off_
    female_sign(90002161, EmoteCategory.Symbols, 1461), // female_sign_
    male_sign(90002162, EmoteCategory.Symbols, 1462), // male_sign_
    transgender_symbol(90003270, EmoteCategory.Symbols, 1463), // transgender_
    /**
     * Its id, 90002174, falls inside the run used by the check and cross marks further down: x has
     * 90002175 and negative_squared_cross_mark has 90002176. This entry and the plus, minus and
     * division signs keep consecutive orders 1464 to 1467.
     */
    heavy_multiplication_x(90002174, EmoteCategory.Symbols, 1464),
    heavy_plus_sign(90002177, EmoteCategory.Symbols, 1465),
    heavy_minus_sign(90002178, EmoteCategory.Symbols, 1466),
    heavy_division_sign(90002179, EmoteCategory.Symbols, 1467),
    heavy_equals_sign(90003375, EmoteCategory.Symbols, 1468),
    /**
     * infinity's id, 90002164, lies between medical_symbol (90002163) and recycle (90002165),
     * which are declared later at orders 1479 and 1480.
     */
    infinity(90002164, EmoteCategory.Symbols, 1469), // _infinity
    bangbang(90002186, EmoteCategory.Symbols, 1470), // bangbang_
    interrobang(90002187, EmoteCategory.Symbols, 1471), // interrobang_
    question(90002188, EmoteCategory.Symbols, 1472),
    grey_question(90002189, EmoteCategory.Symbols, 1473),
    grey_exclamation(90002190, EmoteCategory.Symbols, 1474),
    /**
     * The alias "heavy_exclamation_mark" reaches this constant. grey_exclamation, bangbang and
     * interrobang nearby are separate constants with no aliases.
     */
    exclamation(90002191, EmoteCategory.Symbols, 1475, List.of("heavy_exclamation_mark")), // exclamation
    wavy_dash(90002192, EmoteCategory.Symbols, 1476),
    /**
     * currency_exchange and heavy_dollar_sign use ids 90001968 and 90001969, which fall between
     * chart (90001967) and email (90001970) in the KeyItems run. Their category argument puts them
     * in Symbols all the same.
     */
    currency_exchange(90001968, EmoteCategory.Symbols, 1477), // currency_exchange_
    heavy_dollar_sign(90001969, EmoteCategory.Symbols, 1478), // heavy_dollar_
    medical_symbol(90002163, EmoteCategory.Symbols, 1479, List.of("staff_of_aesculapius")),
    recycle(90002165, EmoteCategory.Symbols, 1480),
    fleur_de_lis(90002166, EmoteCategory.Symbols, 1481), // fleur_de_lis_
    trident(90002167, EmoteCategory.Symbols, 1482),
    name_badge(90002168, EmoteCategory.Symbols, 1483), // name_badge_
    beginner(90002169, EmoteCategory.Symbols, 1484),
    o(90002170, EmoteCategory.Symbols, 1485), // o_
    white_check_mark(90002171, EmoteCategory.Symbols, 1486), // white_check_mark_
    ballot_box_with_check(90002172, EmoteCategory.Symbols, 1487), // ballot_box_with_check_
    heavy_check_mark(90002173, EmoteCategory.Symbols, 1488),
    x(90002175, EmoteCategory.Symbols, 1489), // x_
    negative_squared_cross_mark(90002176, EmoteCategory.Symbols, 1490), // negative_squared_cross_mark_
    curly_loop(90002180, EmoteCategory.Symbols, 1491),
    loop(90002181, EmoteCategory.Symbols, 1492), // loop_
    part_alternation_mark(90002182, EmoteCategory.Symbols, 1493),
    eight_spoked_asterisk(90002183, EmoteCategory.Symbols, 1494), // eight_spoked_asterisk_
    eight_pointed_black_star(90002184, EmoteCategory.Symbols, 1495),
    sparkle(90002185, EmoteCategory.Symbols, 1496), // sparkle_
    copyright(90002193, EmoteCategory.Symbols, 1497), // copyright_
    registered(90002194, EmoteCategory.Symbols, 1498), // registered_
    tm(90002195, EmoteCategory.Symbols, 1499),
    hash(90002196, EmoteCategory.Symbols, 1500),
    keycap_star(90002197, EmoteCategory.Symbols, 1501),
    /**
     * The digits are spelled out as zero through nine, so these names need no underscore, and
     * keycap_ten follows them. Orders 1502 to 1511 match ids 90002198 to 90002207 one for one.
     */
    zero(90002198, EmoteCategory.Symbols, 1502), // zero_
    one(90002199, EmoteCategory.Symbols, 1503), // one_
    two(90002200, EmoteCategory.Symbols, 1504), // two_
    three(90002201, EmoteCategory.Symbols, 1505), // three_
    four(90002202, EmoteCategory.Symbols, 1506), // four_
    five(90002203, EmoteCategory.Symbols, 1507), // five_
    six(90002204, EmoteCategory.Symbols, 1508), // six_
    seven(90002205, EmoteCategory.Symbols, 1509), // seven_
    eight(90002206, EmoteCategory.Symbols, 1510), // eight_
    nine(90002207, EmoteCategory.Symbols, 1511), // nine_
    keycap_ten(90002208, EmoteCategory.Symbols, 1512),
    capital_abcd(90002210, EmoteCategory.Symbols, 1513),
    abcd(90002211, EmoteCategory.Symbols, 1514),
    /**
     * The name starts with a digit, so it carries the underscore prefix. name() and valueOf both
     * use "_1234".
     */
    _1234(90002212, EmoteCategory.Symbols, 1515),
    symbols(90002213, EmoteCategory.Symbols, 1516),
    abc(90002214, EmoteCategory.Symbols, 1517),
    a(90002215, EmoteCategory.Symbols, 1518), // a_
    ab(90002216, EmoteCategory.Symbols, 1519),
    b(90002217, EmoteCategory.Symbols, 1520), // b_
    cl(90002218, EmoteCategory.Symbols, 1521),
    cool(90002219, EmoteCategory.Symbols, 1522),
    free(90002220, EmoteCategory.Symbols, 1523),
    information_source(90002221, EmoteCategory.Symbols, 1524),
    /**
     * id is not a reserved word in Java, but the underscore is part of this constant's name all
     * the same. So valueOf("id") throws IllegalArgumentException, and only "_id" works.
     */
    _id(90002222, EmoteCategory.Symbols, 1525), // id_
    m(90002223, EmoteCategory.Symbols, 1526),
    /**
     * new is reserved, so the underscore is required here. name() returns "_new".
     */
    _new(90002224, EmoteCategory.Symbols, 1527), // new_
    ng(90002225, EmoteCategory.Symbols, 1528),
    o2(90002226, EmoteCategory.Symbols, 1529),
    ok(90002227, EmoteCategory.Symbols, 1530),
    parking(90002228, EmoteCategory.Symbols, 1531),
    sos(90002229, EmoteCategory.Symbols, 1532),
    up(90002230, EmoteCategory.Symbols, 1533), // up_
    vs(90002231, EmoteCategory.Symbols, 1534),
    koko(90002232, EmoteCategory.Symbols, 1535),
    sa(90002233, EmoteCategory.Symbols, 1536),
    /**
     * The u-prefixed names from here to u6e80 are stored exactly as spelled. valueOf is
     * case-sensitive, so the lower-case letters in names such as u7a7a and u55b6 must stay lower
     * case in any text passed to it.
     */
    u6708(90002234, EmoteCategory.Symbols, 1537),
    u6709(90002235, EmoteCategory.Symbols, 1538),
    u6307(90002236, EmoteCategory.Symbols, 1539), // u6307_
    ideograph_advantage(90002237, EmoteCategory.Symbols, 1540), // ideograph_advantage_
    u5272(90002238, EmoteCategory.Symbols, 1541), // u5272_
    u7121(90002239, EmoteCategory.Symbols, 1542), // u7121_
    u7981(90002240, EmoteCategory.Symbols, 1543), // u7981_
    accept(90002241, EmoteCategory.Symbols, 1544),
    u7533(90002242, EmoteCategory.Symbols, 1545), // u7533_
    u5408(90002243, EmoteCategory.Symbols, 1546), // u5408_
    u7a7a(90002244, EmoteCategory.Symbols, 1547), // u7a7a_
    congratulations(90002245, EmoteCategory.Symbols, 1548),
    secret(90002246, EmoteCategory.Symbols, 1549), // secret_
    u55b6(90002247, EmoteCategory.Symbols, 1550), // u55b6_
    u6e80(90002248, EmoteCategory.Symbols, 1551), // u6e80_
    /**
     * The circle run mixes two id ranges. red_circle uses 90002269, while the orange, yellow,
     * green, purple and brown circles use 900032xx ids. Orders 1552 to 1560 still follow the
     * declaration sequence.
     */
    red_circle(90002269, EmoteCategory.Symbols, 1552), // red_circle_
    large_orange_circle(90003271, EmoteCategory.Symbols, 1553),
    large_yellow_circle(90003272, EmoteCategory.Symbols, 1554),
    large_green_circle(90003273, EmoteCategory.Symbols, 1555),
    large_blue_circle(90002270, EmoteCategory.Symbols, 1556),
    large_purple_circle(90003274, EmoteCategory.Symbols, 1557),
    large_brown_circle(90003275, EmoteCategory.Symbols, 1558),
    black_circle(90002268, EmoteCategory.Symbols, 1559), // black_circle_
    white_circle(90002267, EmoteCategory.Symbols, 1560), // white_circle_
    large_red_square(90003276, EmoteCategory.Symbols, 1561),
    large_orange_square(90003277, EmoteCategory.Symbols, 1562),
    large_yellow_square(90003278, EmoteCategory.Symbols, 1563),
    large_green_square(90003279, EmoteCategory.Symbols, 1564),
    large_blue_square(90003280, EmoteCategory.Symbols, 1565),
    large_purple_square(90003281, EmoteCategory.Symbols, 1566),
    large_brown_square(90003282, EmoteCategory.Symbols, 1567),
    black_large_square(90002255, EmoteCategory.Symbols, 1568),
    white_large_square(90002256, EmoteCategory.Symbols, 1569),
    black_medium_square(90002252, EmoteCategory.Symbols, 1570),
    white_medium_square(90002251, EmoteCategory.Symbols, 1571),
    black_medium_small_square(90002254, EmoteCategory.Symbols, 1572),
    white_medium_small_square(90002253, EmoteCategory.Symbols, 1573),
    black_small_square(90002249, EmoteCategory.Symbols, 1574),
    white_small_square(90002250, EmoteCategory.Symbols, 1575),
    large_orange_diamond(90002257, EmoteCategory.Symbols, 1576), // large_orange_diamond_
    large_blue_diamond(90002258, EmoteCategory.Symbols, 1577), // large_blue_diamond
    small_orange_diamond(90002259, EmoteCategory.Symbols, 1578), // small_orange_diamond
    small_blue_diamond(90002260, EmoteCategory.Symbols, 1579), // small_blue_diamond
    small_red_triangle(90002261, EmoteCategory.Symbols, 1580), // small_red_triangle_
    small_red_triangle_down(90002262, EmoteCategory.Symbols, 1581), // small_red_triangle_down_
    diamond_shape_with_a_dot_inside(90002263, EmoteCategory.Symbols, 1582),
    radio_button(90002264, EmoteCategory.Symbols, 1583),
    white_square_button(90002266, EmoteCategory.Symbols, 1584),
    black_square_button(90002265, EmoteCategory.Symbols, 1585),
    /**
     * Banners opens here at 1586, the number after black_square_button's 1585, with no blank line
     * before it. Only the second argument marks the change of category.
     */
    checkered_flag(90002271, EmoteCategory.Banners, 1586),
    triangular_flag_on_post(90002272, EmoteCategory.Banners, 1587), // triangular_flag_on_post_
    crossed_flags(90002273, EmoteCategory.Banners, 1588),
    waving_black_flag(90002274, EmoteCategory.Banners, 1589), // waving_black_flag_
    waving_white_flag(90002275, EmoteCategory.Banners, 1590), // waving_white_flag_
    rainbow_flag(90002276, EmoteCategory.Banners, 1591),
    transgender_flag(90003283, EmoteCategory.Banners, 1592), // transgender_
    pirate_flag(90002277, EmoteCategory.Banners, 1593),
    /**
     * From flag_ac onward most country entries are named flag_ plus two letters and take no
     * aliases. A few, such as cn, de and es, drop the prefix in the name and carry the flag_ form
     * as an alias instead. A lookup by the flag_ text has to search aliases to find those.
     */
    flag_ac(90002278, EmoteCategory.Banners, 1594), // flag_ac_
    flag_ad(90002279, EmoteCategory.Banners, 1595), // flag_ad_
    flag_ae(90002280, EmoteCategory.Banners, 1596), // flag_ae_
    flag_af(90002281, EmoteCategory.Banners, 1597), // flag_af_
    flag_ag(90002282, EmoteCategory.Banners, 1598), // flag_ag_
    flag_ai(90002283, EmoteCategory.Banners, 1599), // flag_ai_
    flag_al(90002284, EmoteCategory.Banners, 1600), // flag_al_
    flag_am(90002285, EmoteCategory.Banners, 1601), // flag_am_
    flag_ao(90002286, EmoteCategory.Banners, 1602), // flag_ao_
    flag_aq(90002287, EmoteCategory.Banners, 1603), // flag_aq_
    flag_ar(90002288, EmoteCategory.Banners, 1604), // flag_ar_
    flag_as(90002289, EmoteCategory.Banners, 1605), // flag_as_
    flag_at(90002290, EmoteCategory.Banners, 1606), // flag_at_
    flag_au(90002291, EmoteCategory.Banners, 1607), // flag_au_
    flag_aw(90002292, EmoteCategory.Banners, 1608), // flag_aw_
    flag_ax(90002293, EmoteCategory.Banners, 1609), // flag_ax_
    flag_az(90002294, EmoteCategory.Banners, 1610), // flag_az_
    flag_ba(90002295, EmoteCategory.Banners, 1611), // flag_ba_
    flag_bb(90002296, EmoteCategory.Banners, 1612), // flag_bb_
    flag_bd(90002297, EmoteCategory.Banners, 1613), // flag_bd_
    flag_be(90002298, EmoteCategory.Banners, 1614), // flag_be_
    flag_bf(90002299, EmoteCategory.Banners, 1615), // flag_bf_
    flag_bg(90002300, EmoteCategory.Banners, 1616), // flag_bg_
    flag_bh(90002301, EmoteCategory.Banners, 1617), // flag_bh_
    flag_bi(90002302, EmoteCategory.Banners, 1618), // flag_bi_
    flag_bj(90002303, EmoteCategory.Banners, 1619), // flag_bj_
    flag_bl(90002304, EmoteCategory.Banners, 1620), // flag_bl_
    flag_bm(90002305, EmoteCategory.Banners, 1621), // flag_bm_
    flag_bn(90002306, EmoteCategory.Banners, 1622), // flag_bn_
    flag_bo(90002307, EmoteCategory.Banners, 1623), // flag_bo_
    flag_bq(90002308, EmoteCategory.Banners, 1624), // flag_bq_
    flag_br(90002309, EmoteCategory.Banners, 1625), // flag_br_
    flag_bs(90002310, EmoteCategory.Banners, 1626), // flag_bs_
    flag_bt(90002311, EmoteCategory.Banners, 1627), // flag_bt_
    flag_bv(90002312, EmoteCategory.Banners, 1628), // flag_bv_
    flag_bw(90002313, EmoteCategory.Banners, 1629), // flag_bw_
    flag_by(90002314, EmoteCategory.Banners, 1630), // flag_by_
    flag_bz(90002315, EmoteCategory.Banners, 1631), // flag_bz_
    flag_ca(90002316, EmoteCategory.Banners, 1632), // flag_ca_
    flag_cc(90002317, EmoteCategory.Banners, 1633), // flag_cc_
    flag_cd(90002318, EmoteCategory.Banners, 1634), // flag_cd_
    flag_cf(90002319, EmoteCategory.Banners, 1635), // flag_cf_
    flag_cg(90002320, EmoteCategory.Banners, 1636), // flag_cg_
    flag_ch(90002321, EmoteCategory.Banners, 1637), // flag_ch_
    flag_ci(90002322, EmoteCategory.Banners, 1638), // flag_ci_
    flag_ck(90002323, EmoteCategory.Banners, 1639), // flag_ck_
    flag_cl(90002324, EmoteCategory.Banners, 1640), // flag_cl_
    flag_cm(90002325, EmoteCategory.Banners, 1641), // flag_cm_
    /**
     * This constant's name has no flag_ prefix, and the text "flag_cn" is only in its alias list.
     * So valueOf("flag_cn") throws IllegalArgumentException, while an alias search returns this
     * constant.
     */
    cn(90002326, EmoteCategory.Banners, 1642, List.of("flag_cn")),//flag_cn_
    flag_co(90002327, EmoteCategory.Banners, 1643), // flag_co_
    flag_cp(90002328, EmoteCategory.Banners, 1644), // flag_cp_
    flag_cr(90002329, EmoteCategory.Banners, 1645), // flag_cr_
    flag_cu(90002330, EmoteCategory.Banners, 1646), // flag_cu_
    flag_cv(90002331, EmoteCategory.Banners, 1647), // flag_cv_
    flag_cw(90002332, EmoteCategory.Banners, 1648), // flag_cw_
    flag_cx(90002333, EmoteCategory.Banners, 1649), // flag_cx_
    flag_cy(90002334, EmoteCategory.Banners, 1650), // flag_cy_
    flag_cz(90002335, EmoteCategory.Banners, 1651), // flag_cz_
    de(90002336, EmoteCategory.Banners, 1652, List.of("flag_de")),//flag_de_
    flag_dg(90002337, EmoteCategory.Banners, 1653), // flag_dg_
    flag_dj(90002338, EmoteCategory.Banners, 1654), // flag_dj_
    flag_dk(90002339, EmoteCategory.Banners, 1655), // flag_dk_
    flag_dm(90002340, EmoteCategory.Banners, 1656), // flag_dm_
    flag_do(90002341, EmoteCategory.Banners, 1657), // flag_do_
    flag_dz(90002342, EmoteCategory.Banners, 1658), // flag_dz_
    flag_ea(90002343, EmoteCategory.Banners, 1659), // flag_ea_
    flag_ec(90002344, EmoteCategory.Banners, 1660), // flag_ec_
    flag_ee(90002345, EmoteCategory.Banners, 1661), // flag_ee_
    flag_eg(90002346, EmoteCategory.Banners, 1662), // flag_eg_
    flag_eh(90002347, EmoteCategory.Banners, 1663), // flag_eh_
    flag_er(90002348, EmoteCategory.Banners, 1664), // flag_er_
    es(90002349, EmoteCategory.Banners, 1665, List.of("flag_es")),//flag_es_
    flag_et(90002350, EmoteCategory.Banners, 1666), // flag_et_
    flag_eu(90002351, EmoteCategory.Banners, 1667), // flag_eu_
    flag_fi(90002352, EmoteCategory.Banners, 1668), // flag_fi_
    flag_fj(90002353, EmoteCategory.Banners, 1669), // flag_fj_
    flag_fk(90002354, EmoteCategory.Banners, 1670), // flag_fk_
    flag_fm(90002355, EmoteCategory.Banners, 1671), // flag_fm_
    flag_fo(90002356, EmoteCategory.Banners, 1672), // flag_fo_
    fr(90002357, EmoteCategory.Banners, 1673, List.of("flag_fr")),//flag_fr_
    flag_ga(90002358, EmoteCategory.Banners, 1674), // flag_ga_
    /**
     * Two aliases in this order: "uk" first, then "flag_gb". It is the only flag entry in this
     * block with more than one alias.
     */
    gb(90002359, EmoteCategory.Banners, 1675, List.of("uk", "flag_gb")),//flag_gb_
    flag_gd(90002360, EmoteCategory.Banners, 1676), // flag_gd_
    flag_ge(90002361, EmoteCategory.Banners, 1677), // flag_ge_
    flag_gf(90002362, EmoteCategory.Banners, 1678), // flag_gf_
    flag_gg(90002363, EmoteCategory.Banners, 1679), // flag_gg_
    flag_gh(90002364, EmoteCategory.Banners, 1680), // flag_gh_
    flag_gi(90002365, EmoteCategory.Banners, 1681), // flag_gi_
    flag_gl(90002366, EmoteCategory.Banners, 1682), // flag_gl_
    flag_gm(90002367, EmoteCategory.Banners, 1683), // flag_gm_
    flag_gn(90002368, EmoteCategory.Banners, 1684), // flag_gn_
    flag_gp(90002369, EmoteCategory.Banners, 1685), // flag_gp_
    flag_gq(90002370, EmoteCategory.Banners, 1686), // flag_gq_
    flag_gr(90002371, EmoteCategory.Banners, 1687), // flag_gr_
    flag_gs(90002372, EmoteCategory.Banners, 1688), // flag_gs_
    flag_gt(90002373, EmoteCategory.Banners, 1689), // flag_gt_
    flag_gu(90002374, EmoteCategory.Banners, 1690), // flag_gu_
    flag_gw(90002375, EmoteCategory.Banners, 1691), // flag_gw_
    flag_gy(90002376, EmoteCategory.Banners, 1692), // flag_gy_
    flag_hk(90002377, EmoteCategory.Banners, 1693), // flag_hk_
    flag_hm(90002378, EmoteCategory.Banners, 1694), // flag_hm_
    flag_hn(90002379, EmoteCategory.Banners, 1695), // flag_hn_
    flag_hr(90002380, EmoteCategory.Banners, 1696), // flag_hr_
    flag_ht(90002381, EmoteCategory.Banners, 1697), // flag_ht_
    flag_hu(90002382, EmoteCategory.Banners, 1698), // flag_hu_
    flag_ic(90002383, EmoteCategory.Banners, 1699), // flag_ic_
    flag_id(90002384, EmoteCategory.Banners, 1700), // flag_id_
    flag_ie(90002385, EmoteCategory.Banners, 1701), // flag_ie_
    flag_il(90002386, EmoteCategory.Banners, 1702), // flag_il_
    flag_im(90002387, EmoteCategory.Banners, 1703), // flag_im_
    flag_in(90002388, EmoteCategory.Banners, 1704), // flag_in_
    flag_io(90002389, EmoteCategory.Banners, 1705), // flag_io_
    flag_iq(90002390, EmoteCategory.Banners, 1706), // flag_iq_
    flag_ir(90002391, EmoteCategory.Banners, 1707), // flag_ir_
    flag_is(90002392, EmoteCategory.Banners, 1708), // flag_is_
    /**
     * The name is a valid identifier and needs no underscore. Its flag_ spelling is held only as
     * an alias, the same pattern as cn and de.
     */
    it(90002393, EmoteCategory.Banners, 1709, List.of("flag_it")), // flag_it_
    flag_je(90002394, EmoteCategory.Banners, 1710), // flag_je_
    flag_jm(90002395, EmoteCategory.Banners, 1711), // flag_jm_
    flag_jo(90002396, EmoteCategory.Banners, 1712), // flag_jo_
    jp(90002397, EmoteCategory.Banners, 1713, List.of("flag_jp")),//flag_jp_
    flag_ke(90002398, EmoteCategory.Banners, 1714), // flag_ke_
    flag_kg(90002399, EmoteCategory.Banners, 1715), // flag_kg_
    flag_kh(90002400, EmoteCategory.Banners, 1716), // flag_kh_
    flag_ki(90002401, EmoteCategory.Banners, 1717), // flag_ki_
    flag_km(90002402, EmoteCategory.Banners, 1718), // flag_km_
    flag_kn(90002403, EmoteCategory.Banners, 1719), // flag_kn_
    flag_kp(90002404, EmoteCategory.Banners, 1720), // flag_kp_
    kr(90002405, EmoteCategory.Banners, 1721, List.of("flag_kr")),//flag_kr_
    flag_kw(90002406, EmoteCategory.Banners, 1722), // flag_kw_
    flag_ky(90002407, EmoteCategory.Banners, 1723), // flag_ky_
    flag_kz(90002408, EmoteCategory.Banners, 1724), // flag_kz_
    flag_la(90002409, EmoteCategory.Banners, 1725), // flag_la_
    flag_lb(90002410, EmoteCategory.Banners, 1726), // flag_lb_
    flag_lc(90002411, EmoteCategory.Banners, 1727), // flag_lc_
    flag_li(90002412, EmoteCategory.Banners, 1728), // flag_li_
    flag_lk(90002413, EmoteCategory.Banners, 1729), // flag_lk_
    flag_lr(90002414, EmoteCategory.Banners, 1730), // flag_lr_
    flag_ls(90002415, EmoteCategory.Banners, 1731), // flag_ls_
    flag_lt(90002416, EmoteCategory.Banners, 1732), // flag_lt_
    flag_lu(90002417, EmoteCategory.Banners, 1733), // flag_lu_
    flag_lv(90002418, EmoteCategory.Banners, 1734), // flag_lv_
    flag_ly(90002419, EmoteCategory.Banners, 1735), // flag_ly_
    flag_ma(90002420, EmoteCategory.Banners, 1736), // flag_ma_
    flag_mc(90002421, EmoteCategory.Banners, 1737), // flag_mc_
    flag_md(90002422, EmoteCategory.Banners, 1738), // flag_md_
    flag_me(90002423, EmoteCategory.Banners, 1739), // flag_me_
    flag_mf(90002424, EmoteCategory.Banners, 1740), // flag_mf_
    flag_mg(90002425, EmoteCategory.Banners, 1741), // flag_mg_
    flag_mh(90002426, EmoteCategory.Banners, 1742), // flag_mh_
    flag_mk(90002427, EmoteCategory.Banners, 1743), // flag_mk_
    flag_ml(90002428, EmoteCategory.Banners, 1744), // flag_ml_
    flag_mm(90002429, EmoteCategory.Banners, 1745), // flag_mm_
    flag_mn(90002430, EmoteCategory.Banners, 1746), // flag_mn_
    flag_mo(90002431, EmoteCategory.Banners, 1747), // flag_mo_
    flag_mp(90002432, EmoteCategory.Banners, 1748), // flag_mp_
    flag_mq(90002433, EmoteCategory.Banners, 1749), // flag_mq_
    flag_mr(90002434, EmoteCategory.Banners, 1750), // flag_mr_
    flag_ms(90002435, EmoteCategory.Banners, 1751), // flag_ms_
    flag_mt(90002436, EmoteCategory.Banners, 1752), // flag_mt_
    flag_mu(90002437, EmoteCategory.Banners, 1753), // flag_mu_
    flag_mv(90002438, EmoteCategory.Banners, 1754), // flag_mv_
    flag_mw(90002439, EmoteCategory.Banners, 1755), // flag_mw_
    flag_mx(90002440, EmoteCategory.Banners, 1756), // flag_mx_
    flag_my(90002441, EmoteCategory.Banners, 1757), // flag_my_
    flag_mz(90002442, EmoteCategory.Banners, 1758), // flag_mz_
    flag_na(90002443, EmoteCategory.Banners, 1759), // flag_na_
    flag_nc(90002444, EmoteCategory.Banners, 1760), // flag_nc_
    flag_ne(90002445, EmoteCategory.Banners, 1761), // flag_ne_
    flag_nf(90002446, EmoteCategory.Banners, 1762), // flag_nf_
    flag_ng(90002447, EmoteCategory.Banners, 1763), // flag_ng_
    flag_ni(90002448, EmoteCategory.Banners, 1764), // flag_ni_
    flag_nl(90002449, EmoteCategory.Banners, 1765), // flag_nl_
    flag_no(90002450, EmoteCategory.Banners, 1766), // flag_no_
    flag_np(90002451, EmoteCategory.Banners, 1767), // flag_np_
    flag_nr(90002452, EmoteCategory.Banners, 1768), // flag_nr_
    flag_nu(90002453, EmoteCategory.Banners, 1769), // flag_nu_
    flag_nz(90002454, EmoteCategory.Banners, 1770), // flag_nz_
    flag_om(90002455, EmoteCategory.Banners, 1771), // flag_om_
    flag_pa(90002456, EmoteCategory.Banners, 1772), // flag_pa_
    flag_pe(90002457, EmoteCategory.Banners, 1773), // flag_pe_
    flag_pf(90002458, EmoteCategory.Banners, 1774), // flag_pf_
    flag_pg(90002459, EmoteCategory.Banners, 1775), // flag_pg_
    flag_ph(90002460, EmoteCategory.Banners, 1776), // flag_ph_
    flag_pk(90002461, EmoteCategory.Banners, 1777), // flag_pk_
    flag_pl(90002462, EmoteCategory.Banners, 1778), // flag_pl_
    flag_pm(90002463, EmoteCategory.Banners, 1779), // flag_pm_
    flag_pn(90002464, EmoteCategory.Banners, 1780), // flag_pn_
    flag_pr(90002465, EmoteCategory.Banners, 1781), // flag_pr_
    flag_ps(90002466, EmoteCategory.Banners, 1782), // flag_ps_
    flag_pt(90002467, EmoteCategory.Banners, 1783), // flag_pt_
    flag_pw(90002468, EmoteCategory.Banners, 1784), // flag_pw_
    flag_py(90002469, EmoteCategory.Banners, 1785), // flag_py_
    flag_qa(90002470, EmoteCategory.Banners, 1786), // flag_qa_
    flag_re(90002471, EmoteCategory.Banners, 1787), // flag_re_
    flag_ro(90002472, EmoteCategory.Banners, 1788), // flag_ro_
    flag_rs(90002473, EmoteCategory.Banners, 1789), // flag_rs_
    ru(90002474, EmoteCategory.Banners, 1790, List.of("flag_ru")),//flag_ru_
    flag_rw(90002475, EmoteCategory.Banners, 1791), // flag_rw_
    flag_sa(90002476, EmoteCategory.Banners, 1792), // flag_sa_
    flag_sb(90002477, EmoteCategory.Banners, 1793), // flag_sb_
    flag_sc(90002478, EmoteCategory.Banners, 1794), // flag_sc_
    flag_sd(90002479, EmoteCategory.Banners, 1795), // flag_sd_
    flag_se(90002480, EmoteCategory.Banners, 1796), // flag_se_
    flag_sg(90002481, EmoteCategory.Banners, 1797), // flag_sg_
    flag_sh(90002482, EmoteCategory.Banners, 1798), // flag_sh_
    flag_si(90002483, EmoteCategory.Banners, 1799), // flag_si_
    flag_sj(90002484, EmoteCategory.Banners, 1800), // flag_sj_
    flag_sk(90002485, EmoteCategory.Banners, 1801), // flag_sk_
    flag_sl(90002486, EmoteCategory.Banners, 1802), // flag_sl_
    flag_sm(90002487, EmoteCategory.Banners, 1803), // flag_sm_
    flag_sn(90002488, EmoteCategory.Banners, 1804), // flag_sn_
    flag_so(90002489, EmoteCategory.Banners, 1805), // flag_so_
    flag_sr(90002490, EmoteCategory.Banners, 1806), // flag_sr_
    flag_ss(90002491, EmoteCategory.Banners, 1807), // flag_ss_
    flag_st(90002492, EmoteCategory.Banners, 1808), // flag_st_
    flag_sv(90002493, EmoteCategory.Banners, 1809), // flag_sv_
    flag_sx(90002494, EmoteCategory.Banners, 1810), // flag_sx_
    flag_sy(90002495, EmoteCategory.Banners, 1811), // flag_sy_
    flag_sz(90002496, EmoteCategory.Banners, 1812), // flag_sz_
    flag_ta(90002497, EmoteCategory.Banners, 1813), // flag_ta_
    flag_tc(90002498, EmoteCategory.Banners, 1814), // flag_tc_
    flag_td(90002499, EmoteCategory.Banners, 1815), // flag_td_
    flag_tf(90002500, EmoteCategory.Banners, 1816), // flag_tf_
    flag_tg(90002501, EmoteCategory.Banners, 1817), // flag_tg_
    flag_th(90002502, EmoteCategory.Banners, 1818), // flag_th_
    flag_tj(90002503, EmoteCategory.Banners, 1819), // flag_tj_
    flag_tk(90002504, EmoteCategory.Banners, 1820), // flag_tk_
    flag_tl(90002505, EmoteCategory.Banners, 1821), // flag_tl_
    flag_tm(90002506, EmoteCategory.Banners, 1822), // flag_tm_
    flag_tn(90002507, EmoteCategory.Banners, 1823), // flag_tn_
    flag_to(90002508, EmoteCategory.Banners, 1824), // flag_to_
    flag_tr(90002509, EmoteCategory.Banners, 1825), // flag_tr_
    flag_tt(90002510, EmoteCategory.Banners, 1826), // flag_tt_
    flag_tv(90002511, EmoteCategory.Banners, 1827), // flag_tv_
    flag_tw(90002512, EmoteCategory.Banners, 1828), // flag_tw_
    flag_tz(90002513, EmoteCategory.Banners, 1829), // flag_tz_
    flag_ua(90002514, EmoteCategory.Banners, 1830), // flag_ua_
    flag_ug(90002515, EmoteCategory.Banners, 1831), // flag_ug_
    flag_um(90002516, EmoteCategory.Banners, 1832), // flag_um_
    flag_un(90002517, EmoteCategory.Banners, 1833), // flag_un_
    us(90002518, EmoteCategory.Banners, 1834, List.of("flag_us")),//flag_us_
    flag_uy(90002519, EmoteCategory.Banners, 1835), // flag_uy_
    flag_uz(90002520, EmoteCategory.Banners, 1836), // flag_uz_
    flag_va(90002521, EmoteCategory.Banners, 1837), // flag_va_
    flag_vc(90002522, EmoteCategory.Banners, 1838), // flag_vc_
    flag_ve(90002523, EmoteCategory.Banners, 1839), // flag_ve_
    flag_vg(90002524, EmoteCategory.Banners, 1840), // flag_vg_
    flag_vi(90002525, EmoteCategory.Banners, 1841), // flag_vi_
    flag_vn(90002526, EmoteCategory.Banners, 1842), // flag_vn_
    flag_vu(90002527, EmoteCategory.Banners, 1843), // flag_vu_
    flag_wf(90002528, EmoteCategory.Banners, 1844), // flag_wf_
    flag_ws(90002529, EmoteCategory.Banners, 1845), // flag_ws_
    flag_xk(90002530, EmoteCategory.Banners, 1846), // flag_xk_
    flag_ye(90002531, EmoteCategory.Banners, 1847), // flag_ye_
    flag_yt(90002532, EmoteCategory.Banners, 1848), // flag_yt_
    flag_za(90002533, EmoteCategory.Banners, 1849), // flag_za_
    flag_zm(90002534, EmoteCategory.Banners, 1850), // flag_zm_
    flag_zw(90002535, EmoteCategory.Banners, 1851), // flag_zw_
    flag_england(90002536, EmoteCategory.Banners, 1852), // flag_england_
    flag_scotland(90002537, EmoteCategory.Banners, 1853), // flag_scotland_
    /**
     * The last Banners constant, with order 1854, the highest order in the enum. A banner declared
     * after it and before Unknown would keep the block contiguous by taking 1855.
     */
    flag_wales(90002538, EmoteCategory.Banners, 1854), // flag_wales_
    /**
     * Unknown is the only constant with id 0 and a null category. Code that calls getCategory on
     * an arbitrary constant must handle null. Its order 0 equals smile_cytetec's, so order alone
     * does not single it out. Unknown uses the three-argument constructor, so its aliases are
     * empty and its icon is null. The semicolon after it ends the constant list; new constants
     * have to go before this line.
     */
    Unknown(0, null, 0);


/**
 * Stored as an int. The declared ids lie between 90000000 and 90003376, plus 0 for Unknown, well
 * within int range. The enum offers no lookup by id, so code that needs one has to scan values()
 * or build its own map.
 */
private final int id;
/**
 * Null only for Unknown; every other declaration passes an EmoteCategory constant. The field is
 * final and set in every constructor, so a constant's category cannot change after class
 * initialization.
 */
private final EmoteCategory category;
/**
 * Set only by the String constructor used for the Cytetec block. Every other constructor assigns
 * null.
 */
private final String icon;
/**
 * This is the sort key for display. It is not unique across categories, because the Cytetec and
 * NPCs ranges overlap and Unknown reuses 0.
 */
private final int order;
/**
 * Never null. The three-argument, icon and boolean-only constructors store List.of(), and each
 * declaration that passes a list builds it with List.of, which gives an unmodifiable list. Callers
 * that want to add names must copy it first.
 */
private final List<String> aliases;
/**
 * True only where a declaration passes true through one of the two constructors with a boolean
 * parameter. The other three constructors set it to false.
 */
private final boolean skinVariations;

/**
 * The alias constructor without a flag. Java picks it when the fourth argument is a List; it
 * stores that list as given and sets skin variations to false and icon to null. Every final field
 * must be assigned exactly once in each constructor, which is why icon gets an explicit null here
 * instead of being left out.
 */
Emotes(int id, EmoteCategory category, int order, List<String> aliases) {
    this.id = id;
    this.category = category;
    this.order = order;
    this.aliases = aliases;
    this.skinVariations = false;
    this.icon = null;
}
/**
 * Chosen when a List and then a boolean follow the order argument. It is the only constructor that
 * can give a constant both aliases and skin variations.
 */
Emotes(int id, EmoteCategory category, int order, List<String> aliases, boolean skinVariations){
    this.id = id;
    this.category = category;
    this.order = order;
    this.aliases = aliases;
    this.skinVariations = skinVariations;
    this.icon = null;
}

/**
 * The path used by most declarations and by Unknown. It stores List.of(), so getAliases returns an
 * empty list rather than null. A null category is stored without any check, which is how Unknown
 * gets its null.
 */
Emotes(int id, EmoteCategory category, int order){
    this.id = id;
    this.category = category;
    this.order = order;
    this.icon = null;
    this.aliases = List.of();
    this.skinVariations = false;
}

/**
 * Chosen when a boolean follows the order argument; it supplies an empty alias list itself.
 * Passing false here gives the same result as the three-argument constructor.
 */
Emotes(int id, EmoteCategory category, int order, boolean skinVariations){
    this.id = id;
    this.category = category;
    this.order = order;
    this.skinVariations = skinVariations;
    this.icon = null;
    this.aliases = List.of();
}


/**
 * The only constructor with a String parameter, which is why the Cytetec declarations, with a
 * String third, resolve to it. Here order is the fourth argument, not the third. Moving the icon
 * or order in a declaration would select a different overload or fail to compile.
 */
Emotes(int id, EmoteCategory category, String icon, int order){
    this.id = id;
    this.category = category;
    this.icon = icon;
    this.order = order;
    // This constructor takes no alias list, so the Cytetec constants all end up with an empty one.
    this.aliases = List.of();
    this.skinVariations = false;
}



/**
 * Returns the stored id unchanged. A result of 0 means Unknown, since no other declaration uses 0.
 */
public int getId() {
    return this.id;
}

/**
 * Returns null for Unknown. A switch statement on the returned value throws NullPointerException
 * for that constant, so test for null before switching.
 */
public EmoteCategory getCategory() {
    return this.category;
}

/**
 * Returns the stored list itself, not a copy. That list comes from List.of, so an attempt to
 * modify it through this reference throws UnsupportedOperationException, and the shared constant
 * stays unchanged.
 */
public List<String> getAliases() {
    return this.aliases;
}

/**
 * Non-null only for the Cytetec block. For _this it returns "this", which differs from name().
 */
public String getIcon() {
    return this.icon;
}

/**
 * Compare this value only within one category, or together with the category, because values
 * repeat across Cytetec, NPCs and Unknown.
 */
public int getOrder() {
    return this.order;
}

/**
 * Returns the flag given at declaration. It is false for Unknown, for the Cytetec block and for
 * every constant declared without a boolean argument.
 */
public boolean hasSkinVariations() {
    return this.skinVariations;
}
}
