/*
 * Maps an integer id to a Compose Multiplatform StringResource, built when invoke is called. Each
 * id from 0 to 28 selects one string key. It yields a resource with two ResourceItems, one
 * carrying the "sr" language qualifiers and one with no qualifiers, each giving a byte offset and
 * size inside a strings.commonMain.cvr file. The id is fixed at construction, so an instance keeps
 * returning the same key, and each call constructs fresh ResourceItem and StringResource objects.
 * Ids outside that range produce Unit.INSTANCE instead of a resource.
 */
package app.resources;

import java.util.Set;

import app.compose.runtime.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Because the class uses the raw Function0 type, invoke returns Object. That is what lets the
 * fallback branch return Unit.INSTANCE next to the StringResource results, and it means callers
 * have to cast the result themselves.
 */
public final class StringResourceProvider implements Function0 {
   /**
    * Selects the switch case in invoke. Being final, it cannot change after construction, so it
    * decides the single key this instance can ever produce; the values that lead to a resource are
    * 0 to 28.
    */
   public final int id;

   /**
    * No range check happens here. An id such as 29 or -1 is accepted and only shows its effect
    * later, when invoke falls through to the default branch.
    */
   public StringResourceProvider(int id) {
      this.id = id;
   }

   // Each case builds the Serbian and default entries for one string resource.
   @Override
   public final Object invoke() {
      // Dispatch depends on the case number alone, and the numbers follow neither key order nor
      // file offsets. For example, case 6 is orderly_help_8 at sr offset 13944, while case 7 is
      // abstain_option at sr offset 10. Renumbering a case changes which string every holder of
      // that id receives.
      switch(this.id) {
      case 0: {
         // The qualifier set is requested again in every case and on every call, always with the
         // language code "sr"; no other language code appears in this provider.
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // The two long values belong to this file path only. The default entry for the same key
         // uses a different pair (20578 and 57 against 20382 and 65), so a pair must never be
         // copied between the sr entry and the default entry.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20382L, 65L);
         // Every key gets exactly two entries, the sr one first and the empty-qualifier one second.
         // Both point at strings.commonMain.cvr, one under values-sr and the other under values.
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20578L, 57L)};
         // setOf takes the array as its varargs and returns an insertion-ordered set, so the sr
         // entry stays first when the set is iterated.
         Set files = SetsKt.setOf(entries);
         // The resource id is the key prefixed with "string:", and every case keeps that pairing
         // between the first and second arguments, as in "string:yes" with "yes".
         return new StringResource("string:which_options_are_winning", "which_options_are_winning", files);
      }
      case 1: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Worked example: the sr entry of case 0 covers bytes 20382 through 20446 (20382 + 65 −
         // 1), so this sr entry, starting at 20448, does not overlap it.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20448L, 15L);
         // The same check holds in the default file: case 0 ends at byte 20634 (20578 + 57 − 1),
         // and this entry starts at 20636 and runs for 15 bytes.
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20636L, 15L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:yes", "yes", files);
      }
      case 2: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Sizes for one key differ between the two files (100 bytes in the sr file, 96 in the
         // default file), so each size has to match the layout of its own file.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 772L, 100L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 724L, 96L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:clear_queue_confirmation", "clear_queue_confirmation", files);
      }
      case 3: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 909L, 25L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 857L, 21L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:close", "close", files);
      }
      case 4: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 935L, 55L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 879L, 55L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:couldnt_find_melmenia", "couldnt_find_melmenia", files);
      }
      case 5: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1085L, 26L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1021L, 22L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:create", "create", files);
      }
      case 6: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // The sr offset can be lower or higher than the default one. Here it is 13944 against
         // 14056, while case 2 has 772 against 724, so no fixed shift converts one offset into the
         // other even when the sizes match, as the 286 bytes do here.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 13944L, 286L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 14056L, 286L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:orderly_help_8", "orderly_help_8", files);
      }
      case 7: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Offsets are counted separately within each file. Both entries start at 10 but span 54
         // and 50 bytes, so equal values do not mean the two entries share data.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 10L, 54L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 10L, 50L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:abstain_option", "abstain_option", files);
      }
      case 8: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 991L, 51L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 935L, 43L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:create_new_vote", "create_new_vote", files);
      }
      case 9: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1043L, 41L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 979L, 41L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:create_melmenia", "create_melmenia", files);
      }
      case 10: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1254L, 30L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1170L, 26L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:demote", "demote", files);
      }
      case 11: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1112L, 92L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1044L, 72L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:demote_confirmation1", "demote_confirmation1", files);
      }
      case 12: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Worked example: demote_confirmation1 in case 11 spans sr bytes 1112 through 1203, so
         // this sr entry begins just past it at 1205. Case 10's demote entry at 1254 sits after
         // both, even though its case number is lower.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1205L, 48L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1117L, 52L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:demote_confirmation2", "demote_confirmation2", files);
      }
      case 13: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1285L, 27L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1197L, 35L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:description", "description", files);
      }
      case 14: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1313L, 79L);
         // The sr text can be much shorter than the default text: 79 bytes here against 123 in the
         // default file, starting at 1313 and 1233 respectively.
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1233L, 123L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:do_not_share_qr", "do_not_share_qr", files);
      }
      case 15: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1393L, 28L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1357L, 28L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:duration", "duration", files);
      }
      case 16: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1854L, 22L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1798L, 22L)};
         Set files = SetsKt.setOf(entries);
         // The key "en" is handled like any other key. Its entries span 22 bytes in both files, at
         // 1854 in the sr file and 1798 in the default file.
         return new StringResource("string:en", "en", files);
      }
      case 17: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Although this case sits between "en" and end_melmenia in the switch, its sr offset of
         // 17801 lies far beyond theirs (1854 and 1526). Case order therefore says nothing about
         // where a string is stored.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 17801L, 31L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 18085L, 35L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:participant", "participant", files);
      }
      case 18: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1526L, 38L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1474L, 34L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:end_melmenia", "end_melmenia", files);
      }
      case 19: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Worked example: case 7's sr entry covers bytes 10 through 63 (10 + 54 − 1), and this
         // one starts at 65, so the two neighbouring abstain strings do not overlap.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 65L, 29L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 61L, 29L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:abstained", "abstained", files);
      }
      case 20: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // This sr entry covers bytes 1422 through 1524, just before end_melmenia at 1526 in case
         // 18. In the default file the pair is 1386 plus 87, ending at 1472, with case 18 starting
         // at 1474.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1422L, 103L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1386L, 87L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:end_melmenia_confirmation", "end_melmenia_confirmation", files);
      }
      case 21: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1565L, 50L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1509L, 42L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:enter_username", "enter_username", files);
      }
      case 22: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1616L, 81L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1552L, 77L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:enter_valid_durations", "enter_valid_durations", files);
      }
      case 23: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1698L, 155L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1630L, 167L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:entered_number_must_be_less", "entered_number_must_be_less", files);
      }
      case 24: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Case 25 comes after this case in the switch but before it in the file. Its sr entry
         // covers 1877 through 2006 (1877 + 130 − 1), and this one starts at 2008.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2008L, 25L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1944L, 21L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:error", "error", files);
      }
      case 25: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 1877L, 130L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1821L, 122L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:error_internet", "error_internet", files);
      }
      case 26: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2034L, 38L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1966L, 30L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:export", "export", files);
      }
      case 27: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // Worked example: export in case 26 spans sr bytes 2034 through 2071 (2034 + 38 − 1), and
         // this entry follows at 2073 with the same 38-byte size. In the default file the sizes
         // differ, 30 against 34.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 2073L, 38L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1997L, 34L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:fact_check", "fact_check", files);
      }
      case 28: {
         Set qualifierSet = ComposeNodeHelper.languageQualifiers("sr");
         // The highest case number that yields a resource; any id above 28 reaches the default
         // branch instead. Its two entries have equal sizes of 126 bytes, at 15086 in the sr file
         // and 15242 in the default file.
         ResourceItem localized = new ResourceItem(qualifierSet, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 15086L, 126L);
         ResourceItem[] entries = new ResourceItem[]{localized, new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 15242L, 126L)};
         Set files = SetsKt.setOf(entries);
         return new StringResource("string:participant_help_1", "participant_help_1", files);
      }
      // Any other id, including negatives, returns Unit.INSTANCE rather than a StringResource. A
      // caller that casts the result to StringResource must therefore only construct this class
      // with ids 0 to 28.
      default:
         return Unit.INSTANCE;
      }
   }
}
