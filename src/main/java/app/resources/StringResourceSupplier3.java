/*
 * Maps an integer index, fixed at construction, to one compose-resources StringResource
 * description, built fresh on each invoke call. Each description holds an id of the form
 * "string:<key>", the bare key, and a set of two ResourceItem entries. One entry carries the
 * qualifiers that ComposeNodeHelper.languageQualifiers returns for "sr", and the other carries
 * none. Each entry names a compiled strings.commonMain.cvr file plus a byte offset and length
 * inside it, so only that slice is read for the string. Indexes 0 to 28 each pick a named case,
 * and any other value, negatives included, falls to the default branch.
 */
package app.resources;

import java.util.Set;

import app.compose.runtime.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * The only state is index, and nothing is cached. Every invoke builds a new StringResource, so repeated calls
 * on one instance return distinct objects holding the same data.
 */
public final class StringResourceSupplier3 implements Function0 {
   /**
    * Set once by the constructor and read by every invoke call. Because it is final, one instance
    * always describes the same resource. No range check happens here, so any int is accepted and
    * out-of-range values are only resolved by invoke's default branch.
    */
   public final int index;

   /**
    * The index a caller passes decides which resource this instance stands for. For example, new
    * StringResourceSupplier3(4) makes invoke return the "speak" resource, and new
    * StringResourceSupplier3(29) returns "welcome_user" through the default branch.
    */
   public StringResourceSupplier3(int index) {
      this.index = index;
   }

   // Each index yields one string resource with a Serbian entry and a default-locale entry.
   @Override
   public final Object invoke() {
      // Each branch pairs a key with two (offset, length) pairs, one per file. For the same key
      // the offsets differ between the two files, for example 18947 against 19195 for scan_qr. So
      // each pair must stay with its own path and cannot be copied to the other entry.
      switch (this.index) {
         // Twenty-nine explicit cases, 0 through 28, sit above the default branch, so this switch
         // can produce thirty distinct resources in all.
         case 0:
            // Each call builds the qualifier set anew and holds it in files only briefly. The next
            // line overwrites files with the result of SetsKt.setOf. The raw Set type lets one variable
            // carry both values.
            Set files = ComposeNodeHelper.languageQualifiers("sr");
            // ResourceItem takes qualifiers, path, offset and size in that order. Here the Serbian
            // entry covers bytes 18947 to 19017 of its file (18947 plus 71, end exclusive), and
            // the default entry covers bytes 19195 to 19257 (19195 plus 63). If either .cvr file's
            // contents move, these numbers no longer point at the right bytes.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 18947L, 71L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19195L, 63L)});
            // The id is the key with a "string:" prefix. Both strings are passed separately and
            // nothing here checks that they agree, so a new case must keep them in step by hand.
            return new StringResource("string:scan_qr", "scan_qr", files);
         case 1:
            // The files variable declared in case 0 is reused here and in every later case. This
            // compiles because all cases of a switch share one scope, and each case assigns the
            // variable before reading it, so no value leaks from one case into another.
            files = ComposeNodeHelper.languageQualifiers("sr");
            // Every case lists the "sr"-qualified entry first and the SetsKt.emptySet() entry second. Keep
            // that order in new cases so all resources are built the same way.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19019L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19259L, 28L)});
            return new StringResource("string:settings", "settings", files);
         case 2:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19052L, 97L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19288L, 89L)});
            // The two lengths for one key need not match. Here the Serbian entry is 97 bytes and
            // the default entry is 89, so each size has to be copied from its own file.
            return new StringResource("string:sort_speaking_request", "sort_speaking_request", files);
         case 3:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // Cases are not ordered by offset. orderly_help_5 starts at byte 13183 in the Serbian
            // file, well before the neighbouring cases near 19000, so no offset can be inferred
            // from the case number or from nearby cases.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 13183L, 234L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 13343L, 226L)});
            return new StringResource("string:orderly_help_5", "orderly_help_5", files);
         case 4:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19280L, 21L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19512L, 21L)});
            return new StringResource("string:speak", "speak", files);
         case 5:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19150L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19378L, 63L)});
            return new StringResource("string:speaking_request_lenght", "speaking_request_lenght", files);
         case 6:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19214L, 65L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19442L, 69L)});
            return new StringResource("string:speaking_request_priority", "speaking_request_priority", files);
         case 7:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19302L, 18L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19534L, 22L)});
            // The key "sr" here is only a resource name. It is separate from the "sr" passed to
            // languageQualifiers on the line above, and changing one does not change the other.
            return new StringResource("string:sr", "sr", files);
         case 8:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19364L, 25L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19596L, 21L)});
            return new StringResource("string:start", "start", files);
         case 9:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19321L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19557L, 38L)});
            return new StringResource("string:start_vote", "start_vote", files);
         case 10:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // Here the Serbian offset 667 is larger than the default offset 631, the reverse of
            // most cases above. No fixed difference between the two files' offsets can be assumed
            // when adding entries.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 667L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 631L, 48L)});
            return new StringResource("string:choose_role_help", "choose_role_help", files);
         case 11:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19390L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19618L, 35L)});
            return new StringResource("string:submit_vote", "submit_vote", files);
         case 12:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19418L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19654L, 40L)});
            return new StringResource("string:team_members", "team_members", files);
         case 13:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19459L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19695L, 54L)});
            return new StringResource("string:the_floor_is_yours", "the_floor_is_yours", files);
         case 14:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // orderly_help_6 has the largest slices in this switch, 338 bytes in the Serbian file
            // and 314 in the default file, starting at 13418 and 13570 respectively.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 13418L, 338L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 13570L, 314L)});
            return new StringResource("string:orderly_help_6", "orderly_help_6", files);
         case 15:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19585L, 21L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19833L, 21L)});
            return new StringResource("string:title", "title", files);
         case 16:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19502L, 82L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19750L, 82L)});
            return new StringResource("string:title_too_long", "title_too_long", files);
         case 17:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19607L, 59L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19855L, 55L)});
            return new StringResource("string:top_x_voted_options", "top_x_voted_options", files);
         case 18:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // try_to_reconnect reads 288 bytes of the Serbian file, from 19667 up to 19954
            // inclusive. The next Serbian slice, for undo in case 19, starts at 19956.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19667L, 288L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 19911L, 260L)});
            return new StringResource("string:try_to_reconnect", "try_to_reconnect", files);
         case 19:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19956L, 24L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20172L, 20L)});
            return new StringResource("string:undo", "undo", files);
         case 20:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // Either entry may be the longer one. Here the default entry is 107 bytes against 91
            // in the Serbian file, unlike the earlier cases where the Serbian slice is the same
            // size or larger.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 19981L, 91L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20193L, 107L)});
            return new StringResource("string:use_this_qr", "use_this_qr", files);
         case 21:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20073L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20301L, 28L)});
            return new StringResource("string:username", "username", files);
         case 22:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // Like choose_role_help, clear_queue lies near the start of both files: Serbian bytes
            // 873 to 907 and default bytes 821 to 855, each 35 bytes long.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 873L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 821L, 35L)});
            return new StringResource("string:clear_queue", "clear_queue", files);
         case 23:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20110L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20330L, 48L)});
            return new StringResource("string:vote_in_progress", "vote_in_progress", files);
         case 24:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20239L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20451L, 22L)});
            return new StringResource("string:voting", "voting", files);
         case 25:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // The three orderly_help entries (indexes 3, 14 and 25) lie together in the Serbian
            // file between bytes 13183 and 13942. This one ends at 13757 plus 186.
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 13757L, 186L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 13885L, 170L)});
            return new StringResource("string:orderly_help_7", "orderly_help_7", files);
         case 26:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20155L, 83L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20379L, 71L)});
            return new StringResource("string:voting_history_here", "voting_history_here", files);
         case 27:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20266L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20474L, 26L)});
            return new StringResource("string:warned", "warned", files);
         case 28:
            files = ComposeNodeHelper.languageQualifiers("sr");
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20334L, 47L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20534L, 43L)});
            return new StringResource("string:welcome", "welcome", files);
         // This branch is reached for index 29 and for every value outside 0 to 28, such as -1 or
         // 100. An index out of that range therefore yields the welcome_user resource rather than
         // an exception.
         default:
            files = ComposeNodeHelper.languageQualifiers("sr");
            // The Serbian slice spans bytes 20293 to 20332 (20293 plus 40), and the default slice
            // spans bytes 20501 to 20532 (20501 plus 32).
            files = SetsKt.setOf(new ResourceItem[]{new ResourceItem(files, "composeResources/plenumappkmp.composeapp.generated.resources/values-sr/strings.commonMain.cvr", 20293L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 20501L, 32L)});
            // As in every branch, a new StringResource and a new item set are built on each call.
            // Nothing is stored back into this instance, so repeated calls do not change what
            // later calls return.
            return new StringResource("string:welcome_user", "welcome_user", files);
      }
   }
}
