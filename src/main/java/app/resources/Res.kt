/*
 * Maps resource names to typed accessors. Each string is a Kotlin lazy: its first read runs the
 * factory's invoke with the index shown, casts the result to StringResource and keeps it, so later
 * reads get the same object. The lazy's lock lets concurrent first reads run the factory only
 * once. Drawables are plain getters that fetch from ResourceIndex and cast on every read. A result
 * of the wrong type throws ClassCastException on first read, and because a failed lazy stores
 * nothing, the next read runs the factory again.
 */
package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * The Compose resource accessors (the `Res` object the resources plugin generates), each a lazy
 * over an init lambda of the accessor groups in this package.
 */
object Res {
    /**
     * Entries are sorted by name as strings, not by number, so moderator_help_1 is followed by
     * moderator_help_10 to _19 and only then by moderator_help_2.
     */
    object string {
        /**
         * Each name pairs one of six factory classes with an index. Nearby names often use
         * different classes, so a name's class and index must be read from its own line.
         */
        val abstain: StringResource by lazy { StringResourceFactory(0).invoke() as StringResource }
        val abstain_option: StringResource by lazy { StringResourceProvider(7).invoke() as StringResource }
        val abstained: StringResource by lazy { StringResourceProvider(19).invoke() as StringResource }
        /**
         * generate_qr to leave_melmenia_confirmation use DrawableOrStringFactory 11 to 24 with
         * gaps; app_name, listed far earlier, uses 25.
         */
        val app_name: StringResource by lazy { DrawableOrStringFactory(25).invoke() as StringResource }
        /**
         * AttemptReconnectResponseDtoCompanion also serves plain strings: apply takes index 7, ask
         * 19 and can_moderator_vote 13. The rest of its indexes belong to the moderator and
         * participant help entries.
         */
        val apply: StringResource by lazy { AttemptReconnectResponseDtoCompanion(7).invoke() as StringResource }
        val ask: StringResource by lazy { AttemptReconnectResponseDtoCompanion(19).invoke() as StringResource }
        val back_to_start: StringResource by lazy { StringResourceSupplier2(1).invoke() as StringResource }
        val blank_username: StringResource by lazy { StringResourceSupplier2(13).invoke() as StringResource }
        val can_moderator_vote: StringResource by lazy { AttemptReconnectResponseDtoCompanion(13).invoke() as StringResource }
        val cancel: StringResource by lazy { StringResourceFactory(4).invoke() as StringResource }
        val choose_role: StringResource by lazy { StringResourceFactory(28).invoke() as StringResource }
        val choose_role_help: StringResource by lazy { StringResourceSupplier3(10).invoke() as StringResource }
        val clear_queue: StringResource by lazy { StringResourceSupplier3(22).invoke() as StringResource }
        val clear_queue_confirmation: StringResource by lazy { StringResourceProvider(2).invoke() as StringResource }
        /**
         * DialogLabel reads close for every kind other than 1 to 3, so this lazy first runs when
         * such a dialog button is drawn.
         */
        val close: StringResource by lazy { StringResourceProvider(3).invoke() as StringResource }
        val create: StringResource by lazy { StringResourceProvider(5).invoke() as StringResource }
        /**
         * Indexes do not follow name order: create_melmenia uses 9, while create_new_vote after it
         * uses 8.
         */
        val create_melmenia: StringResource by lazy { StringResourceProvider(9).invoke() as StringResource }
        val create_new_vote: StringResource by lazy { StringResourceProvider(8).invoke() as StringResource }
        val demote: StringResource by lazy { StringResourceProvider(10).invoke() as StringResource }
        /**
         * Each confirmation has two entries with separate lazies. demote_confirmation1 and 2 take
         * the adjacent indexes 11 and 12, but the kick and promote pairs do not.
         */
        val demote_confirmation1: StringResource by lazy { StringResourceProvider(11).invoke() as StringResource }
        val demote_confirmation2: StringResource by lazy { StringResourceProvider(12).invoke() as StringResource }
        val do_not_share_qr: StringResource by lazy { StringResourceProvider(14).invoke() as StringResource }
        val duration: StringResource by lazy { StringResourceProvider(15).invoke() as StringResource }
        val end_melmenia: StringResource by lazy { StringResourceProvider(18).invoke() as StringResource }
        val end_melmenia_confirmation: StringResource by lazy { StringResourceProvider(20).invoke() as StringResource }
        val enter_username: StringResource by lazy { StringResourceProvider(21).invoke() as StringResource }
        val enter_valid_durations: StringResource by lazy { StringResourceProvider(22).invoke() as StringResource }
        val entered_number_must_be_less: StringResource by lazy { StringResourceProvider(23).invoke() as StringResource }
        val error: StringResource by lazy { StringResourceProvider(24).invoke() as StringResource }
        val export: StringResource by lazy { StringResourceProvider(26).invoke() as StringResource }
        val fact_check: StringResource by lazy { StringResourceProvider(27).invoke() as StringResource }
        val generate_qr: StringResource by lazy { DrawableOrStringFactory(11).invoke() as StringResource }
        val instagram: StringResource by lazy { DrawableOrStringFactory(12).invoke() as StringResource }
        val invalid_characters: StringResource by lazy { DrawableOrStringFactory(14).invoke() as StringResource }
        val join_as_participant: StringResource by lazy { DrawableOrStringFactory(17).invoke() as StringResource }
        /**
         * kick_confirmation1 and 2 use 20 and 22; index 21 of this class is participant_help_10.
         */
        val kick: StringResource by lazy { DrawableOrStringFactory(19).invoke() as StringResource }
        val kick_confirmation1: StringResource by lazy { DrawableOrStringFactory(20).invoke() as StringResource }
        val kick_confirmation2: StringResource by lazy { DrawableOrStringFactory(22).invoke() as StringResource }
        val leave_melmenia: StringResource by lazy { DrawableOrStringFactory(23).invoke() as StringResource }
        val leave_melmenia_confirmation: StringResource by lazy { DrawableOrStringFactory(24).invoke() as StringResource }
        /**
         * melmenia_concluded takes StringResourceFactory 13, between
         * please_enter_title_and_options at 12 and promote at 14.
         */
        val melmenia_concluded: StringResource by lazy { StringResourceFactory(13).invoke() as StringResource }
        /**
         * moderator_help_1 to _36 are spread over three classes in name order. They use
         * DrawableOrStringFactory 27 to 29, then AttemptReconnectResponseDtoCompanion 0 to 29
         * without 2, 7, 13, 19 and 24, then StringResourceSupplier2 0 to 9 without 1 and 5. The
         * skipped indexes belong to other names here.
         */
        val moderator_help_1: StringResource by lazy { DrawableOrStringFactory(27).invoke() as StringResource }
        val moderator_help_10: StringResource by lazy { DrawableOrStringFactory(28).invoke() as StringResource }
        val moderator_help_11: StringResource by lazy { DrawableOrStringFactory(29).invoke() as StringResource }
        val moderator_help_12: StringResource by lazy { AttemptReconnectResponseDtoCompanion(0).invoke() as StringResource }
        val moderator_help_13: StringResource by lazy { AttemptReconnectResponseDtoCompanion(1).invoke() as StringResource }
        val moderator_help_14: StringResource by lazy { AttemptReconnectResponseDtoCompanion(3).invoke() as StringResource }
        val moderator_help_15: StringResource by lazy { AttemptReconnectResponseDtoCompanion(4).invoke() as StringResource }
        val moderator_help_16: StringResource by lazy { AttemptReconnectResponseDtoCompanion(5).invoke() as StringResource }
        val moderator_help_17: StringResource by lazy { AttemptReconnectResponseDtoCompanion(6).invoke() as StringResource }
        val moderator_help_18: StringResource by lazy { AttemptReconnectResponseDtoCompanion(8).invoke() as StringResource }
        val moderator_help_19: StringResource by lazy { AttemptReconnectResponseDtoCompanion(9).invoke() as StringResource }
        val moderator_help_2: StringResource by lazy { AttemptReconnectResponseDtoCompanion(10).invoke() as StringResource }
        val moderator_help_20: StringResource by lazy { AttemptReconnectResponseDtoCompanion(11).invoke() as StringResource }
        val moderator_help_21: StringResource by lazy { AttemptReconnectResponseDtoCompanion(12).invoke() as StringResource }
        val moderator_help_22: StringResource by lazy { AttemptReconnectResponseDtoCompanion(14).invoke() as StringResource }
        val moderator_help_23: StringResource by lazy { AttemptReconnectResponseDtoCompanion(15).invoke() as StringResource }
        val moderator_help_24: StringResource by lazy { AttemptReconnectResponseDtoCompanion(16).invoke() as StringResource }
        val moderator_help_25: StringResource by lazy { AttemptReconnectResponseDtoCompanion(17).invoke() as StringResource }
        val moderator_help_26: StringResource by lazy { AttemptReconnectResponseDtoCompanion(18).invoke() as StringResource }
        val moderator_help_27: StringResource by lazy { AttemptReconnectResponseDtoCompanion(20).invoke() as StringResource }
        val moderator_help_28: StringResource by lazy { AttemptReconnectResponseDtoCompanion(21).invoke() as StringResource }
        val moderator_help_29: StringResource by lazy { AttemptReconnectResponseDtoCompanion(22).invoke() as StringResource }
        val moderator_help_3: StringResource by lazy { AttemptReconnectResponseDtoCompanion(23).invoke() as StringResource }
        val moderator_help_30: StringResource by lazy { AttemptReconnectResponseDtoCompanion(25).invoke() as StringResource }
        val moderator_help_31: StringResource by lazy { AttemptReconnectResponseDtoCompanion(26).invoke() as StringResource }
        val moderator_help_32: StringResource by lazy { AttemptReconnectResponseDtoCompanion(27).invoke() as StringResource }
        val moderator_help_33: StringResource by lazy { AttemptReconnectResponseDtoCompanion(28).invoke() as StringResource }
        val moderator_help_34: StringResource by lazy { AttemptReconnectResponseDtoCompanion(29).invoke() as StringResource }
        val moderator_help_35: StringResource by lazy { StringResourceSupplier2(0).invoke() as StringResource }
        val moderator_help_36: StringResource by lazy { StringResourceSupplier2(2).invoke() as StringResource }
        val moderator_help_4: StringResource by lazy { StringResourceSupplier2(3).invoke() as StringResource }
        val moderator_help_5: StringResource by lazy { StringResourceSupplier2(4).invoke() as StringResource }
        val moderator_help_6: StringResource by lazy { StringResourceSupplier2(6).invoke() as StringResource }
        val moderator_help_7: StringResource by lazy { StringResourceSupplier2(7).invoke() as StringResource }
        val moderator_help_8: StringResource by lazy { StringResourceSupplier2(8).invoke() as StringResource }
        val moderator_help_9: StringResource by lazy { StringResourceSupplier2(9).invoke() as StringResource }
        /**
         * most_voted_option, next and no take StringResourceSupplier2 10 to 12; blank_username,
         * listed much earlier, takes 13.
         */
        val most_voted_option: StringResource by lazy { StringResourceSupplier2(10).invoke() as StringResource }
        val next: StringResource by lazy { StringResourceSupplier2(11).invoke() as StringResource }
        val no: StringResource by lazy { StringResourceSupplier2(12).invoke() as StringResource }
        val no_speak_request: StringResource by lazy { StringResourceSupplier2(14).invoke() as StringResource }
        val options_above_50_percent: StringResource by lazy { StringResourceSupplier2(18).invoke() as StringResource }
        val options_above_66_percent: StringResource by lazy { StringResourceSupplier2(19).invoke() as StringResource }
        val orderlies: StringResource by lazy { StringResourceSupplier2(21).invoke() as StringResource }
        /**
         * The eight orderly_help entries come from four classes: StringResourceSupplier2 23 and
         * 24, StringResourceFactory 11 and 22, StringResourceSupplier3 3, 14 and 25, and
         * StringResourceProvider 6.
         */
        val orderly_help_1: StringResource by lazy { StringResourceSupplier2(23).invoke() as StringResource }
        val orderly_help_2: StringResource by lazy { StringResourceSupplier2(24).invoke() as StringResource }
        val orderly_help_3: StringResource by lazy { StringResourceFactory(11).invoke() as StringResource }
        val orderly_help_4: StringResource by lazy { StringResourceFactory(22).invoke() as StringResource }
        val orderly_help_5: StringResource by lazy { StringResourceSupplier3(3).invoke() as StringResource }
        val orderly_help_6: StringResource by lazy { StringResourceSupplier3(14).invoke() as StringResource }
        val orderly_help_7: StringResource by lazy { StringResourceSupplier3(25).invoke() as StringResource }
        val orderly_help_8: StringResource by lazy { StringResourceProvider(6).invoke() as StringResource }
        /**
         * The thirteen participant_help entries use five classes. _2 to _6 are
         * StringResourceSupplier2 16 and 26 to 29, and _7 to _9 are StringResourceFactory 1 to 3.
         */
        val participant_help_1: StringResource by lazy { StringResourceProvider(28).invoke() as StringResource }
        val participant_help_10: StringResource by lazy { DrawableOrStringFactory(21).invoke() as StringResource }
        val participant_help_11: StringResource by lazy { AttemptReconnectResponseDtoCompanion(2).invoke() as StringResource }
        val participant_help_12: StringResource by lazy { AttemptReconnectResponseDtoCompanion(24).invoke() as StringResource }
        val participant_help_13: StringResource by lazy { StringResourceSupplier2(5).invoke() as StringResource }
        val participant_help_2: StringResource by lazy { StringResourceSupplier2(16).invoke() as StringResource }
        val participant_help_3: StringResource by lazy { StringResourceSupplier2(26).invoke() as StringResource }
        val participant_help_4: StringResource by lazy { StringResourceSupplier2(27).invoke() as StringResource }
        val participant_help_5: StringResource by lazy { StringResourceSupplier2(28).invoke() as StringResource }
        val participant_help_6: StringResource by lazy { StringResourceSupplier2(29).invoke() as StringResource }
        val participant_help_7: StringResource by lazy { StringResourceFactory(1).invoke() as StringResource }
        val participant_help_8: StringResource by lazy { StringResourceFactory(2).invoke() as StringResource }
        val participant_help_9: StringResource by lazy { StringResourceFactory(3).invoke() as StringResource }
        val participants: StringResource by lazy { StringResourceFactory(5).invoke() as StringResource }
        val participants_capital: StringResource by lazy { StringResourceFactory(6).invoke() as StringResource }
        val participants_here: StringResource by lazy { StringResourceFactory(7).invoke() as StringResource }
        val people_before_you: StringResource by lazy { StringResourceFactory(8).invoke() as StringResource }
        val please_enter_options: StringResource by lazy { StringResourceFactory(9).invoke() as StringResource }
        val please_enter_title: StringResource by lazy { StringResourceFactory(10).invoke() as StringResource }
        val please_enter_title_and_options: StringResource by lazy { StringResourceFactory(12).invoke() as StringResource }
        val promote: StringResource by lazy { StringResourceFactory(14).invoke() as StringResource }
        val promote_confirmation1: StringResource by lazy { StringResourceFactory(15).invoke() as StringResource }
        val promote_confirmation2: StringResource by lazy { StringResourceFactory(17).invoke() as StringResource }
        val qr_code_expires_in: StringResource by lazy { StringResourceFactory(18).invoke() as StringResource }
        val queue: StringResource by lazy { StringResourceFactory(19).invoke() as StringResource }
        val reconnecting: StringResource by lazy { StringResourceFactory(21).invoke() as StringResource }
        val recruit_participants: StringResource by lazy { StringResourceFactory(23).invoke() as StringResource }
        val requested_at: StringResource by lazy { StringResourceFactory(27).invoke() as StringResource }
        val respond: StringResource by lazy { StringResourceFactory(29).invoke() as StringResource }
        /**
         * From scan_qr at 0 to welcome_user at 29, the StringResourceSupplier3 indexes rise in
         * name order. choose_role_help (10), clear_queue (22) and orderly_help_5 to _7 (3, 14, 25)
         * take indexes inside that run.
         */
        val scan_qr: StringResource by lazy { StringResourceSupplier3(0).invoke() as StringResource }
        val settings: StringResource by lazy { StringResourceSupplier3(1).invoke() as StringResource }
        val sort_speaking_request: StringResource by lazy { StringResourceSupplier3(2).invoke() as StringResource }
        val speak: StringResource by lazy { StringResourceSupplier3(4).invoke() as StringResource }
        val speaking_request_lenght: StringResource by lazy { StringResourceSupplier3(5).invoke() as StringResource }
        val speaking_request_priority: StringResource by lazy { StringResourceSupplier3(6).invoke() as StringResource }
        val start_vote: StringResource by lazy { StringResourceSupplier3(9).invoke() as StringResource }
        val submit_vote: StringResource by lazy { StringResourceSupplier3(11).invoke() as StringResource }
        val the_floor_is_yours: StringResource by lazy { StringResourceSupplier3(13).invoke() as StringResource }
        val title_too_long: StringResource by lazy { StringResourceSupplier3(16).invoke() as StringResource }
        val top_x_voted_options: StringResource by lazy { StringResourceSupplier3(17).invoke() as StringResource }
        val undo: StringResource by lazy { StringResourceSupplier3(19).invoke() as StringResource }
        val use_this_qr: StringResource by lazy { StringResourceSupplier3(20).invoke() as StringResource }
        val username: StringResource by lazy { StringResourceSupplier3(21).invoke() as StringResource }
        val vote_in_progress: StringResource by lazy { StringResourceSupplier3(23).invoke() as StringResource }
        val voting: StringResource by lazy { StringResourceSupplier3(24).invoke() as StringResource }
        val voting_history_here: StringResource by lazy { StringResourceSupplier3(26).invoke() as StringResource }
        val warned: StringResource by lazy { StringResourceSupplier3(27).invoke() as StringResource }
        val welcome_user: StringResource by lazy { StringResourceSupplier3(29).invoke() as StringResource }
        /**
         * which_options_are_winning and yes come last by name but take the first
         * StringResourceProvider indexes, 0 and 1.
         */
        val which_options_are_winning: StringResource by lazy { StringResourceProvider(0).invoke() as StringResource }
        val yes: StringResource by lazy { StringResourceProvider(1).invoke() as StringResource }
    }

    /**
     * Unlike the strings, these getters keep nothing, and they are not listed in name order.
     */
    object drawable {
        // Help pages and the start screen; app_logo shows logoyellowcropped.
        val app_logo: DrawableResource get() = ResourceIndex.logoYellowCropped.value as DrawableResource
        val participantHelpImage1: DrawableResource get() = ResourceIndex.participantHelpImage1.value as DrawableResource
        val moderatorHelpImage15: DrawableResource get() = ResourceIndex.moderatorHelpImage15.value as DrawableResource
        val moderatorHelpImage2: DrawableResource get() = ResourceIndex.moderatorHelpImage2.value as DrawableResource
        val logoBlueCropped: DrawableResource get() = ResourceIndex.logoBlueCropped.value as DrawableResource
        val moderatorHelpImage3: DrawableResource get() = ResourceIndex.moderatorHelpImage3.value as DrawableResource
        val moderatorHelpImage4: DrawableResource get() = ResourceIndex.moderatorHelpImage4.value as DrawableResource
        val moderatorHelpImage5: DrawableResource get() = ResourceIndex.moderatorHelpImage5.value as DrawableResource
        val moderatorHelpImage6: DrawableResource get() = ResourceIndex.moderatorHelpImage6.value as DrawableResource
        val moderatorHelpImage7: DrawableResource get() = ResourceIndex.moderatorHelpImage7.value as DrawableResource
        val moderatorHelpImage8: DrawableResource get() = ResourceIndex.moderatorHelpImage8.value as DrawableResource
        val moderatorHelpImage9: DrawableResource get() = ResourceIndex.moderatorHelpImage9.value as DrawableResource
        val moderatorHelpImage11: DrawableResource get() = ResourceIndex.moderatorHelpImage11.value as DrawableResource
        val moderatorHelpImage12: DrawableResource get() = ResourceIndex.moderatorHelpImage12.value as DrawableResource
        val moderatorHelpImage13: DrawableResource get() = ResourceIndex.moderatorHelpImage13.value as DrawableResource
        val moderatorHelpImage16: DrawableResource get() = ResourceIndex.moderatorHelpImage16.value as DrawableResource
        val moderatorHelpImage17: DrawableResource get() = ResourceIndex.moderatorHelpImage17.value as DrawableResource
        val moderatorHelpImage23: DrawableResource get() = ResourceIndex.moderatorHelpImage23.value as DrawableResource
        val moderatorHelpImage24: DrawableResource get() = ResourceIndex.moderatorHelpImage24.value as DrawableResource
        val moderatorHelpImage25: DrawableResource get() = ResourceIndex.moderatorHelpImage25.value as DrawableResource
        val moderatorHelpImage26: DrawableResource get() = ResourceIndex.moderatorHelpImage26.value as DrawableResource
        val moderatorHelpImage27: DrawableResource get() = ResourceIndex.moderatorHelpImage27.value as DrawableResource
        val moderatorHelpImage28: DrawableResource get() = ResourceIndex.moderatorHelpImage28.value as DrawableResource
        val moderatorHelpImage29: DrawableResource get() = ResourceIndex.moderatorHelpImage29.value as DrawableResource
        val moderatorHelpImage30: DrawableResource get() = ResourceIndex.moderatorHelpImage30.value as DrawableResource
        val moderatorHelpImage31: DrawableResource get() = ResourceIndex.moderatorHelpImage31.value as DrawableResource
        val moderatorHelpImage32: DrawableResource get() = ResourceIndex.moderatorHelpImage32.value as DrawableResource
        val moderatorHelpImage33: DrawableResource get() = ResourceIndex.moderatorHelpImage33.value as DrawableResource
        val moderatorHelpImage34: DrawableResource get() = ResourceIndex.moderatorHelpImage34.value as DrawableResource
        val moderatorHelpImage35: DrawableResource get() = ResourceIndex.moderatorHelpImage35.value as DrawableResource
        val moderatorHelpImage36: DrawableResource get() = ResourceIndex.moderatorHelpImage36.value as DrawableResource
        val moderatorHelpImage1: DrawableResource get() = ResourceIndex.moderatorHelpImage1.value as DrawableResource
        val moderatorHelpImage10: DrawableResource get() = ResourceIndex.moderatorHelpImage10.value as DrawableResource
        /**
         * participantHelpImage9 and 10 sit among the moderator images, participantHelpImage1 is
         * near the top, and no other participant image is listed.
         */
        val participantHelpImage9: DrawableResource get() = ResourceIndex.participantHelpImage9.value as DrawableResource
        val participantHelpImage10: DrawableResource get() = ResourceIndex.participantHelpImage10.value as DrawableResource
        val moderatorHelpImage18: DrawableResource get() = ResourceIndex.moderatorHelpImage18.value as DrawableResource
        val moderatorHelpImage14: DrawableResource get() = ResourceIndex.moderatorHelpImage14.value as DrawableResource
        // No drawable of their own: the two template vectors stand in.
        val ic_question_mark: DrawableResource by lazy { DrawableResourceSupplier(0).invoke() as DrawableResource }
        /**
         * This is a lazy like the strings, so unlike the getters above its result is kept after
         * the first read; ic_question_mark uses index 0 of the same DrawableResourceSupplier.
         */
        val ic_back_arrow: DrawableResource by lazy { DrawableResourceSupplier(14).invoke() as DrawableResource }
    }
}
