/*
 * Edits the profile screen the way a user does and checks the stub server's user and merchant
 * records after each change. Each text field is edited in an EditInfoActivity started from a
 * profile row. Its result is then handed back with returnResult, and only after that does the row
 * on the profile screen change. The birthday goes through the picker helper and the avatar through
 * the camera-and-crop helper. The last test shows that a short nickname keeps the edit screen open
 * and leaves the record unchanged.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MMine.EditInfoActivity;
import com.galrevia.swql.view.activity.MMine.PersonalInfoActivity;
import com.galrevia.swql.widget.IconTextView;

import org.junit.Test;

/** The profile screen from the Mine tab: avatar, nickname, sex, birthday, and the shop's main business. */
public class ProfileTest extends MineTest {

    /**
     * Reads the value part of an IconTextView row, which holds what the user set rather than the
     * row's label.
     */
    private static String row(PersonalInfoActivity info, int id) {
        return ((IconTextView) info.findViewById(id)).getTitle2Text();
    }

    /**
     * Every editable row opens the same EditInfoActivity, which is set up for the field that was
     * clicked.
     */
    private static EditInfoActivity edit(PersonalInfoActivity info, int rowId) {
        click(info, rowId);
        return (EditInfoActivity) follow(info);
    }

    @Test
    public void partnerChangesAvatarNicknameSexAndBirthday() {
        State.User user = server.getState().userById(1);
        PersonalInfoActivity info = open(openMine("13800000001"), R.id.userName_tv);
        assertEquals("张小丽", row(info, R.id.nickName_itv));
        assertEquals("女", row(info, R.id.sex_itv));

        EditInfoActivity nickname = edit(info, R.id.nickName_itv);
        ((EditText) nickname.findViewById(R.id.nickname_iet)).setText("小丽丽");
        // R.id.other is the save action; it sends the nickname to the server before the screen
        // finishes.
        click(nickname, R.id.other);
        // The finished edit screen's result does not reach the profile screen on its own here, so
        // it is handed back by hand.
        returnResult(info, nickname);
        idleUntil(() -> row(info, R.id.nickName_itv).equals("小丽丽"));
        assertEquals("小丽丽", user.nickname);

        EditInfoActivity sex = edit(info, R.id.sex_itv);
        ((RadioGroup) sex.findViewById(R.id.sex_rg)).check(R.id.sex_rb1);
        returnResult(info, sex);
        idleUntil(() -> row(info, R.id.sex_itv).equals("男"));
        assertEquals(1, user.gender);

        click(info, R.id.birthday_itv);
        // The three wheels are year, month and day, in that order. They are stored and shown
        // zero-padded, as 1991-06-15.
        pick(1991, 6, 15);
        idleUntil(() -> row(info, R.id.birthday_itv).equals("1991-06-15"));
        assertEquals("1991-06-15", user.birthday);

        takePhoto(info, R.id.userIcon_rl);
        // The upload path starts with the user id (1), followed by a suffix that changes from
        // upload to upload, so only the prefix is checked.
        idleUntil(() -> user.avatar.startsWith("/uploads/avatar/1_"));
    }

    @Test
    public void merchantWritesHisMainBusiness() {
        PersonalInfoActivity info = open(openMine("13800000002"), R.id.userName_tv);
        // For a merchant the profile also shows the shop's main business row, which is stored on
        // the first merchant record.
        assertEquals("每日现摘水果蔬菜，社区3公里内送货", row(info, R.id.mechatDesc_itv));
        EditInfoActivity desc = edit(info, R.id.mechatDesc_itv);
        ((EditText) desc.findViewById(R.id.nickname_iet)).setText("当季水果，当日送达");
        click(desc, R.id.other);
        returnResult(info, desc);
        idleUntil(() -> row(info, R.id.mechatDesc_itv).equals("当季水果，当日送达"));
        assertEquals("当季水果，当日送达", server.getState().merchants.get(0).describe);
    }

    @Test
    public void aNicknameNeedsThreeCharacters() {
        PersonalInfoActivity info = open(openMine("13800000001"), R.id.userName_tv);
        EditInfoActivity nickname = edit(info, R.id.nickName_itv);
        ((EditText) nickname.findViewById(R.id.nickname_iet)).setText("丽丽");
        click(nickname, R.id.other);
        awaitToast("昵称长度必须大于等于3");
        // The refused edit keeps the screen open, so the user can correct the text.
        assertFalse(nickname.isFinishing());
        assertEquals("张小丽", server.getState().userById(1).nickname);
    }
}
