/*
 * Maps each text a screen shows to its generated Res.string resource, under a name chosen for
 * where the screen uses it rather than for the key. Every member is a getter with no backing
 * field, so the object stores nothing and each read goes straight to Res.string. Several names can
 * point at one key, and names often differ from their keys, so search by key when changing a text.
 */
package app.resources

import org.jetbrains.compose.resources.StringResource

/**
 * The names the screens give their texts, each the [Res.string] key it shows.
 */
object Strings {
    val abstained: StringResource get() = Res.string.abstained
    val enterValidDurations: StringResource get() = Res.string.enter_valid_durations
    val sortSpeakingRequestLabel: StringResource get() = Res.string.sort_speaking_request
    val abstainOptionLabel: StringResource get() = Res.string.abstain_option
    /**
     * Named for its role but backed by back_to_start; most names below differ from their keys in
     * the same way.
     */
    val backDescription: StringResource get() = Res.string.back_to_start
    val buttonContinue: StringResource get() = Res.string.next
    val cancel: StringResource get() = Res.string.cancel
    /**
     * createError, optionsError and titleError are three distinct keys,
     * please_enter_title_and_options, please_enter_options and please_enter_title, one for each
     * combination of missing input.
     */
    val createError: StringResource get() = Res.string.please_enter_title_and_options
    /**
     * participantsTitle reads participants_capital while participants reads the plain participants
     * key; they are separate strings.
     */
    val participantsTitle: StringResource get() = Res.string.participants_capital
    val leaveMelmenia: StringResource get() = Res.string.leave_melmenia
    val chooseRole: StringResource get() = Res.string.choose_role
    /**
     * durationError is entered_number_must_be_less, a different key from enterValidDurations
     * above.
     */
    val durationError: StringResource get() = Res.string.entered_number_must_be_less
    val durationLabel: StringResource get() = Res.string.duration
    val exportButtonText: StringResource get() = Res.string.export
    val applyLabel: StringResource get() = Res.string.apply
    val helpDescription: StringResource get() = Res.string.choose_role_help
    val orderliesTitle: StringResource get() = Res.string.orderlies
    val itsYourTurn: StringResource get() = Res.string.the_floor_is_yours
    /**
     * Each kick or role-change confirmation comes as a Start and an End key, numbered 1 and 2 in
     * the resources; a screen showing one needs its pair.
     */
    val kickUserTextEnd: StringResource get() = Res.string.kick_confirmation2
    val kickUserTextStart: StringResource get() = Res.string.kick_confirmation1
    val kickUserTitle: StringResource get() = Res.string.kick
    val speakingRequestPriorityLabel: StringResource get() = Res.string.speaking_request_priority
    val endMelmenia: StringResource get() = Res.string.end_melmenia
    val newVoteTitle: StringResource get() = Res.string.create_new_vote
    val noVotesMessage: StringResource get() = Res.string.voting_history_here
    val notInQueue: StringResource get() = Res.string.no_speak_request
    val optionsError: StringResource get() = Res.string.please_enter_options
    val createLabel: StringResource get() = Res.string.create
    val participantVotesTitle: StringResource get() = Res.string.voting
    val participants: StringResource get() = Res.string.participants
    val canModeratorVoteLabel: StringResource get() = Res.string.can_moderator_vote
    val qrScannerTitle: StringResource get() = Res.string.scan_qr
    val queueLabel: StringResource get() = Res.string.queue
    val queuePosition: StringResource get() = Res.string.people_before_you
    val recordExportTitle: StringResource get() = Res.string.melmenia_concluded
    val recruitHint: StringResource get() = Res.string.do_not_share_qr
    val recruitParticipantsTitle: StringResource get() = Res.string.recruit_participants
    /**
     * The Alt members read the demote keys and the plain ones the promote keys, both for the texts
     * and for the titles.
     */
    val roleChangeTextAltEnd: StringResource get() = Res.string.demote_confirmation2
    val roleChangeTextAltStart: StringResource get() = Res.string.demote_confirmation1
    val roleChangeTextEnd: StringResource get() = Res.string.promote_confirmation2
    val roleChangeTextStart: StringResource get() = Res.string.promote_confirmation1
    val roleChangeTitle: StringResource get() = Res.string.promote
    val roleChangeTitleAlt: StringResource get() = Res.string.demote
    val speakingRequestLengthTitle: StringResource get() = Res.string.speaking_request_lenght
    val scanQrCode: StringResource get() = Res.string.use_this_qr
    val settingsTitle: StringResource get() = Res.string.settings
    val startRecruiting: StringResource get() = Res.string.generate_qr
    val startVote: StringResource get() = Res.string.start_vote
    val errorTitle: StringResource get() = Res.string.error
    /**
     * timeRemaining is backed by qr_code_expires_in.
     */
    val timeRemaining: StringResource get() = Res.string.qr_code_expires_in
    val titleError: StringResource get() = Res.string.please_enter_title
    val titleSupportingText: StringResource get() = Res.string.title_too_long
    val usernameHint: StringResource get() = Res.string.username
    val usernameInvalid: StringResource get() = Res.string.invalid_characters
    val usernameRequired: StringResource get() = Res.string.blank_username
    val usernameTitle: StringResource get() = Res.string.enter_username
    val voteInProgressTitle: StringResource get() = Res.string.vote_in_progress
    /**
     * Same key as participantVotesTitle, so editing Res.string.voting changes both.
     */
    val votingLabel: StringResource get() = Res.string.voting
    /**
     * The voting-method labels are named First, Third, Fourth and Custom rather than after their
     * keys, so match each one by the key it reads.
     */
    val votingMethodCustom: StringResource get() = Res.string.top_x_voted_options
    val votingMethodFirst: StringResource get() = Res.string.most_voted_option
    val votingMethodFourth: StringResource get() = Res.string.options_above_66_percent
    val votingMethodThird: StringResource get() = Res.string.options_above_50_percent
    val votingMethodTitle: StringResource get() = Res.string.which_options_are_winning
    val welcome: StringResource get() = Res.string.welcome_user
}
