/*
 * Builds Compose Multiplatform string resource descriptors, picking one fixed string key by an
 * integer chosen at construction. Each instance keeps only that integer, and invoke switches on it
 * to create a new StringResource. The StringResource holds the key's id, its name and two file
 * entries, one for the Serbian strings file and one for the default strings file. Indices 0
 * through 28 each select a distinct key, and every other int falls through to respond. There is no
 * shared or mutable state: construct with the index, then call invoke as many times as needed.
 */
package app.resources;

import java.util.Set;

import app.compose.runtime.ComposeNodeHelper;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implementing Kotlin's Function0 means invoke takes no arguments and is declared to return
 * Object, so a caller working through that interface receives a StringResource typed as Object and
 * must cast it to use it as one.
 */
public final class StringResourceFactory implements Function0 {
  /**
   * This is set once in the constructor and only read by invoke, so a given instance always maps
   * to the same key. Each call still builds a new StringResource and new entries, including a
   * fresh languageQualifiers("sr") call.
   */
  public final int index;

  /**
   * Any int is accepted here without a range check. An index outside 0 to 28 causes no error now
   * or later: it reaches the default branch in invoke. For example, both new
   * StringResourceFactory(29).invoke() and new StringResourceFactory(-1).invoke() return the
   * respond resource.
   */
  public StringResourceFactory(int i) {
    this.index = i;
  }

  // Builds the string resource for the selected index from its Serbian and default file entries.
  @Override
  public final Object invoke() {
    // This switch is the only lookup. The key each label returns is fixed by its number, not by
    // alphabetical order: orderly_help_3 sits at 11, between please_enter_title at 10 and
    // please_enter_title_and_options at 12. Renumbering, removing or inserting a case changes
    // which resource callers get for an index they already use.
    switch (this.index) {
      // Every case passes exactly two entries to SetsKt.setOf. The first is built from
      // ComposeNodeHelper.languageQualifiers("sr") with the values-sr path, the second from
      // SetsKt.emptySet() with the values path. Each entry's two long values belong to its
      // own path and differ between the files. Here the Serbian entry has 95 and 31 while the
      // default one has 91 and 27. Copying a pair across entries or across cases would attach
      // numbers from one file to the other.
      case 0:
        // In every branch the first StringResource argument is "string:" followed by the second,
        // as in "string:abstain" with "abstain". A new key needs the same pairing so that the id
        // and the name agree.
        return new StringResource("string:abstain", "abstain",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    95L,
                    31L), new ResourceItem(
                    SetsKt.emptySet(),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr",
                    91L,
                    27L)));
      case 1:
        // Indices 1, 2 and 3 return participant_help_7, participant_help_8 and participant_help_9
        // in that order. Here the Serbian entry uses 16584 and 374 and the default entry uses
        // 16712 and 366.
        return new StringResource("string:participant_help_7", "participant_help_7",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    16584L,
                    374L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 16712L,
                    366L)));
      case 2:
        // Among all branches, participant_help_8 shows the widest gap between its two entries'
        // second values: 306 for Serbian against 474 for default. Neither entry's numbers can be
        // predicted from the other's.
        return new StringResource("string:participant_help_8", "participant_help_8",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    16959L,
                    306L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 17079L,
                    474L)));
      case 3:
        // This branch uses the same second values as index 1, 374 for Serbian and 366 for default.
        // The first values differ, though: 17266 here against 16584 there. A matching second value
        // therefore does not mean two branches point at the same entry.
        return new StringResource("string:participant_help_9", "participant_help_9",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    17266L,
                    374L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 17554L,
                    366L)));
      case 4:
        // For cancel the default first value, 564, is smaller than the Serbian 596, and the same
        // holds at indices 0, 16 and 28. At most other indices, such as 1 with 16712 against
        // 16584, the default value is the larger one. No fixed direction or shift turns one file's
        // numbers into the other's.
        return new StringResource("string:cancel", "cancel",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    596L,
                    26L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 564L,
                    22L)));
      case 5:
        // Indices 5, 6 and 7 are three separate keys, participants, participants_capital and
        // participants_here. Their Serbian second values are 36, 40 and 81, so a value copied
        // between these neighbouring branches would still look plausible while being wrong.
        return new StringResource("string:participants", "participants",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    17764L,
                    36L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18044L,
                    40L)));
      case 6:
        return new StringResource("string:participants_capital", "participants_capital",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    17641L,
                    40L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 17921L,
                    44L)));
      case 7:
        // The gap between the two first values is 280 at index 5 (18044 minus 17764) but 284 here
        // (17966 minus 17682). Deriving one entry's first value by adding a constant to the
        // other's would go wrong for this key.
        return new StringResource("string:participants_here", "participants_here",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    17682L,
                    81L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 17966L,
                    77L)));
      case 8:
        // people_before_you has 57 in the Serbian entry and 65 in the default entry.
        return new StringResource("string:people_before_you", "people_before_you",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    17833L,
                    57L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18121L,
                    65L)));
      case 9:
        // The three prompt keys please_enter_options, please_enter_title and
        // please_enter_title_and_options sit at 9, 10 and 12, not at three indices in a row,
        // because orderly_help_3 occupies 11.
        return new StringResource("string:please_enter_options", "please_enter_options",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    17891L,
                    84L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18187L,
                    80L)));
      case 10:
        // Both entries carry 62 as their second value, while their first values differ, 18107
        // against 18395, so only the second value repeats across the files for this key.
        return new StringResource("string:please_enter_title", "please_enter_title",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18107L,
                    62L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18395L,
                    62L)));
      case 11:
        // orderly_help_3 is here at 11, while orderly_help_4 is at 22, eleven indices later. The
        // two help keys are not neighbours in this numbering.
        return new StringResource("string:orderly_help_3", "orderly_help_3",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    12701L,
                    330L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 12833L,
                    338L)));
      case 12:
        // please_enter_title_and_options pairs 17976 and 130 for Serbian with 18268 and 126 for
        // default.
        return new StringResource("string:please_enter_title_and_options", "please_enter_title_and_options",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    17976L,
                    130L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18268L,
                    126L)));
      case 13:
        // The key name melmenia_concluded is used exactly as written in both the id and the name.
        // Its second values are 104 for Serbian and 112 for default.
        return new StringResource("string:melmenia_concluded", "melmenia_concluded",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18170L,
                    104L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18458L,
                    112L)));
      case 14:
        // promote is at 14 and promote_confirmation1 at 15, but promote_confirmation2 is at 17
        // because choose_language takes 16.
        return new StringResource("string:promote", "promote",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18415L,
                    35L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18691L,
                    27L)));
      case 15:
        return new StringResource("string:promote_confirmation1", "promote_confirmation1",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18275L,
                    93L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18571L,
                    73L)));
      case 16:
        // choose_language has 43 as the second value in both files, while its first values are 623
        // for Serbian and 587 for default.
        return new StringResource("string:choose_language", "choose_language",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    623L,
                    43L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 587L,
                    43L)));
      case 17:
        // promote_confirmation2 also repeats its second value, 45, in both entries. Only the first
        // values, 18369 and 18645, tell the two files apart here.
        return new StringResource("string:promote_confirmation2", "promote_confirmation2",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18369L,
                    45L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18645L,
                    45L)));
      case 18:
        // qr_code_expires_in uses 54 in both entries for the second value, with first values 18451
        // and 18719.
        return new StringResource("string:qr_code_expires_in", "qr_code_expires_in",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18451L,
                    54L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18719L,
                    54L)));
      case 19:
        // queue has the smallest second values of any branch, 17 for Serbian and 21 for default.
        return new StringResource("string:queue", "queue",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18506L,
                    17L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18774L,
                    21L)));
      case 20:
        // reconnect at 20 and reconnecting at 21 are different keys with different numbers. Here
        // the Serbian pair is 18669 and 45, against 18524 and 144 at index 21.
        return new StringResource("string:reconnect", "reconnect",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18669L,
                    45L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18909L,
                    33L)));
      case 21:
        return new StringResource("string:reconnecting", "reconnecting",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18524L,
                    144L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18796L,
                    112L)));
      case 22:
        // orderly_help_4 is one of the few branches where the Serbian second value is smaller, 150
        // against 170 for default.
        return new StringResource("string:orderly_help_4", "orderly_help_4",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    13032L,
                    150L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 13172L,
                    170L)));
      case 23:
        return new StringResource("string:recruit_participants", "recruit_participants",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18715L,
                    52L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18943L,
                    56L)));
      case 24:
        // removed_from_queue1 and removed_from_queue2 sit next to each other at 24 and 25. The
        // first uses 39 in both entries, and the second uses 39 for Serbian and 43 for default.
        return new StringResource("string:removed_from_queue1", "removed_from_queue1",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18768L,
                    39L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19000L,
                    39L)));
      case 25:
        return new StringResource("string:removed_from_queue2", "removed_from_queue2",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18808L,
                    39L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19040L,
                    43L)));
      case 26:
        // request_floor has 29 for Serbian and 45 for default.
        return new StringResource("string:request_floor", "request_floor",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18848L,
                    29L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19084L,
                    45L)));
      case 27:
        return new StringResource("string:requested_at", "requested_at",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18878L,
                    36L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19130L,
                    36L)));
      case 28:
        // choose_role is the highest explicit label, 28. Adding a new key as case 29 would change
        // index 29 from returning respond to returning that key.
        return new StringResource("string:choose_role", "choose_role",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    724L,
                    47L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 680L,
                    43L)));
      // Every index not matched above lands here, including negatives and Integer.MAX_VALUE, and
      // gets respond. Because no exception is thrown, a wrong index shows up only as the wrong
      // text.
      default:
        // respond pairs 18915 and 31 for Serbian with 19167 and 27 for default.
        return new StringResource("string:respond", "respond",
            SetsKt.setOf(new ResourceItem(
                    ComposeNodeHelper.languageQualifiers("sr"),
                    "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr",
                    18915L,
                    31L), new ResourceItem(
                    SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19167L,
                    27L)));
    }
  }
}
