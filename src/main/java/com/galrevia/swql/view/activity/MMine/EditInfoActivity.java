/*
 * One screen that edits one of three profile values, chosen by the "type" extra: nickname (1), sex
 * (2) or main business description (3). Types 1 and 3 share the same text field and confirm button
 * with different hints and length limits. Type 2 shows a radio group whose change submits at once.
 * submit validates the value and finishes with a result code equal to the type and the value under
 * the extra nickName, sexType or mechatDesc.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.widget.InputFilterEditText;

public class EditInfoActivity extends BaseActivity {

    @Bind(R.id.other)
    TextView other;
    @Bind(R.id.tips_tv)
    TextView tipsTv;
    @Bind(R.id.nickname_iet)
    InputFilterEditText nicknameIet;
    @Bind(R.id.delete_iv)
    ImageView deleteIv;
    @Bind(R.id.editInfo1_ll)
    LinearLayout editInfo1Ll;
    @Bind(R.id.sex_rg)
    RadioGroup sexRg;
    @Bind(R.id.editInfo2_ll)
    LinearLayout editInfo2Ll;

    //编辑的类型：1:编辑昵称；2：编辑性别；3：主营项目
    private int editType, sexType = 1;
    /**
     * Holds the value passed in and, after submit, the trimmed value sent back.
     */
    private String nickName = "";
    private String mechatDesc = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    /**
     * The bundle keys must match what init reads. The result arrives under request code 1001 with
     * a result code equal to type.
     */
    public static void start(Context context, int type, String nickName, int sex, String mechatDesc) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("nickName", nickName);
        bundle.putInt("sexType", sex);
        bundle.putString("mechatDesc", mechatDesc);
        ActivityJumpUtils.startActivityForResult2(context, EditInfoActivity.class, bundle, 1001, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing or unknown type shows no section, and submit does nothing for it.
        editType = getIntent().getIntExtra("type", 0);
        if (editType == 1) {
            //编辑昵称
            initTitleBar("修改昵称");
            editInfo1Ll.setVisibility(View.VISIBLE);
            other.setVisibility(View.VISIBLE);
            other.setText("确认");
            nickName = getIntent().getStringExtra("nickName");
            nicknameIet.setText(nickName);
            // Puts the cursor after the pre-filled text.
            nicknameIet.setSelection(nicknameIet.getText().length());
            nicknameIet.setHint("请输入昵称");
            // The field caps input at 12; the minimum of 3 is enforced only in submit.
            nicknameIet.setMaxLength(12);
            tipsTv.setText("3-12个字符，可由中英文， 数字，“_”“-”组成");
        } else if (editType == 2) {
            //编辑性别
            initTitleBar("修改性别");
            editInfo2Ll.setVisibility(View.VISIBLE);
            sexType = getIntent().getIntExtra("sexType", 0);
            // Any value other than 1 or 2 leaves no button checked.
            switch (sexType) {
                case 1:
                    sexRg.check(R.id.sex_rb1);
                    break;
                case 2:
                    sexRg.check(R.id.sex_rb2);
                    break;
                default:
                    sexRg.clearCheck();
                    break;
            }
        } else if (editType == 3) {
            //主营项目
            initTitleBar("主营特点");
            editInfo1Ll.setVisibility(View.VISIBLE);
            other.setVisibility(View.VISIBLE);
            other.setText("确认");
            mechatDesc = getIntent().getStringExtra("mechatDesc");
            nicknameIet.setText(mechatDesc);
            nicknameIet.setSelection(nicknameIet.getText().length());
            nicknameIet.setHint("请输入简要");
            nicknameIet.setMaxLength(30);
            tipsTv.setText("权限30个字，请简要介绍主营项目。");
        }
        // Registered after the initial check above, so init's own sexRg.check does not trigger
        // submit and close the screen immediately.
        setSexListener();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.delete_iv, R.id.other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other:
                submit();
                break;
            case R.id.delete_iv:
                // Clears the shared text field, whichever of types 1 and 3 is shown.
                nicknameIet.setText("");
                break;
        }
    }

    private void setSexListener() {
        sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports -1, which matches neither case, so clearing never submits.
                switch (checkedId) {
                    case R.id.sex_rb1:
                        sexType = 1;
                        submit();
                        break;
                    case R.id.sex_rb2:
                        sexType = 2;
                        submit();
                        break;
                }
            }
        });
    }

    private void submit() {
        Intent intent = new Intent();
        switch (editType) {
            case 1:
                nickName = CommonUtils.getEditTextTrimmed(nicknameIet);
                if (nickName.isEmpty()) {
                    ToastUtil.show(mContext, "请输入昵称");
                    return;
                }
                // Length counts trimmed characters; for example, "ab" gives 2 and shows the toast.
                if (nickName.length() < 3) {
                    ToastUtil.show(mContext, "昵称长度必须大于等于3");
                    return;
                }
                intent.putExtra("nickName", nickName);
                // Using editType as the result code lets the caller tell which value came back.
                setResult(editType, intent);
                finish();
                break;
            case 2:
                intent.putExtra("sexType", sexType);
                setResult(editType, intent);
                finish();
                break;
            // Type 3 has no minimum length beyond being non-empty; its field caps input at 30.
            case 3:
                mechatDesc = CommonUtils.getEditTextTrimmed(nicknameIet);
                if (mechatDesc.isEmpty()) {
                    ToastUtil.show(mContext, "请输入内容");
                    return;
                }
                intent.putExtra("mechatDesc", mechatDesc);
                setResult(editType, intent);
                finish();
                break;
        }
    }
}
