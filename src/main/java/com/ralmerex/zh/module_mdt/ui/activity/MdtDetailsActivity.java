/*
 * Shows the MDT expert groups for one disease, lets the user switch between up to two of them, and
 * starts payment for the chosen one. init reads the disease id, parses the stored login, and asks
 * MdtSelectAction to load the groups. The result comes back through an event observer into
 * showExportGroups, which fills the tabs and calls showGroupDetail. showGroupDetail records price,
 * groupOid, title and selectedGroup; the pay click later reads these to build an MdtPayReq for the
 * shared payment route. Doctor rows and the protocol link open in an in-page web view overlay.
 */
package com.ralmerex.zh.module_mdt.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.databinding.MdtActivityMdtGroupDetailBinding;
import com.ralmerex.zh.module_mdt.entity.MdtExportDto;
import com.ralmerex.zh.module_mdt.ui.activity.actions.MdtSelectAction;
import com.ralmerex.zh.module_mdt.ui.activity.adapter.ItemMdtDoctorAdapter;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.MdtPayReq;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * MDT套餐详情页
 */
@Route(path = "/module_mdt/ui/activity/MdtDetailsActivity")
public class MdtDetailsActivity extends DataBingActivity<MdtSelectAction, MdtActivityMdtGroupDetailBinding> {
    /**
     * Parsed once in init from the stored login JSON; the pay click takes the name, access token
     * and mobile from its UserInfoDTO.
     */
    public LoginDto.DataBean userData;
    public String diseaseName;
    public List<MdtExportDto.DataBean> exportGroups;
    /**
     * Stays null until showGroupDetail runs. An empty group list does not reset it, so it can
     * still hold the group shown earlier.
     */
    public MdtExportDto.DataBean selectedGroup;
    public ItemMdtDoctorAdapter doctorAdapter;
    /**
     * Defaults used until a group is shown; an empty result puts price and groupOid back to these
     * values and sets a placeholder title.
     */
    public String title = "";
    public Integer groupOid = 0;
    public String price = "";

    public MdtDetailsActivity() {
    }


    @Override
    public void finish() {
        super.finish();
        // Mirrors the addActivity call in init so the stack drops this screen when it closes.
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mdt_activity_mdt_group_detail;
    }

    @Override
    public int getContentResId() {
        return 0;
    }



    /**
     * The loading dialog opened here is closed by loadDiss in the event observer. Without a
     * network, no request is sent and the page stays empty.
     */
    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding.setClick(new EventClick());
        this.mActivity = this;
        this.mContext = this;
        // -1 is passed on unchanged to the request when the route carries no diseaseOid extra.
        int diseaseType = this.getIntent().getIntExtra("diseaseOid", -1);
        this.diseaseName = this.getIntent().getStringExtra("diseaseName");
        // Needs login JSON to be stored already, because getData is called directly on the parsed
        // LoginDto.
        userData = ((LoginDto) (new Gson()).fromJson(MySharedPreferencesUtil.getLoginJson(this), (new TypeToken<LoginDto>() {
        }).getType())).getData();
        if (CheckNetwork.checkNetwork2(this.mContext)) {
            this.loadDialog();
            this.baseAction.loadMdtGroupExporters(diseaseType);
        }

    }

    @Override
    public void initEventRespone() {
        // The key must match the one the action posts under. The dialog is dismissed before the
        // payload is inspected, so it closes on both success and failure.
        registerObserver("EVENT_KEY_GET_MAGROUP_EXPORTERS_LIST", Object.class).observe(this, o -> {
            loadDiss();

            try {
                if (o instanceof MdtExportDto) {
                    MdtExportDto mdtExportDto = (MdtExportDto) o;
                    List<MdtExportDto.DataBean> dto = mdtExportDto.getData();
                    showExportGroups(dto);
                } else {
                    // Any payload that is not an MdtExportDto is treated as a BaseResultEntity,
                    // and its message is shown. A failed cast or other exception is caught and
                    // only logged.
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }

            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Starts empty; showGroupDetail swaps in each group's doctor list through setNewData.
        this.doctorAdapter = new ItemMdtDoctorAdapter(this, new ArrayList());
        binding.rvDoctor.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDoctor.setAdapter(this.doctorAdapter);
        this.doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the info URL of the tapped doctor from the adapter's current data and opens it
            // in the overlay instead of a new screen.
            String url = ((MdtExportDto.DataBean.DoctorDTOListBean) doctorAdapter.getData().get(position)).getInfoUrl();
            showWebView(url);
        });
    }

    @Override
    public MdtSelectAction initAction() {
        return new MdtSelectAction(this);
    }

    /**
     * The branch depends on the list size. Example: for 3 groups, the default branch runs, only
     * groups 0 and 1 get tabs, and group 2 can never be selected. A null list throws, and the
     * observer's try catches it.
     */
    public final void showExportGroups(List<MdtExportDto.DataBean> groups) {
        this.exportGroups = groups;
        switch (this.exportGroups.size()) {
            case 0:
                binding.llNoGroup.setVisibility(View.VISIBLE);
                binding.llGroup.setVisibility(View.GONE);
                binding.tvPrice.setText("0元");
                this.price = "";
                this.groupOid = 0;
                this.title = "未选择正确套餐";
                break;
            case 1:
                binding.llNoGroup.setVisibility(View.GONE);
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.tvTeam1.setText(this.exportGroups.get(0).getExporterGroupName());
                binding.llTeam2.setVisibility(View.GONE);
                // The disease name from the route extra is replaced by the first group's disease
                // whenever at least one group exists.
                this.diseaseName = this.exportGroups.get(0).getDisease();
                this.showGroupDetail(this.exportGroups.get(0));
                break;
            default:
                binding.llNoGroup.setVisibility(View.GONE);
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.tvTeam1.setText(this.exportGroups.get(0).getExporterGroupName());
                binding.tvTeam2.setText(this.exportGroups.get(1).getExporterGroupName());
                this.diseaseName = this.exportGroups.get(0).getDisease();
                this.showGroupDetail(this.exportGroups.get(0));
        }

        // Set after the switch so that every branch, the empty case included, shows the name.
        binding.tvDiseaseName.setText(this.diseaseName);
    }

    /**
     * price is both shown with the yuan suffix and later sent as orderPrice and totalPrice.
     * groupOid, title and selectedGroup feed the pay request and the restCount check.
     */
    public final void showGroupDetail(MdtExportDto.DataBean group) {
        binding.tvPrice.setText(group.getPrice()+"元");
        this.price = group.getPrice();
        this.groupOid = group.getOid();
        this.title = group.getTitle();
        this.selectedGroup = group;
        this.doctorAdapter.setNewData(group.getDoctorDTOList());
    }

    /**
     * Changes only the tab styling; the caller pairs it with showGroupDetail to change the
     * selected group.
     */
    public final void highlightTab(TextView selectedTab, TextView unselectedTab) {
        selectedTab.setTextColor(this.getResources().getColor(R.color.white));
        selectedTab.setBackgroundResource(R.drawable.shape_select_expert_sl);
        unselectedTab.setTextColor(this.getResources().getColor(R.color.color_333333));
        unselectedTab.setBackgroundResource(R.drawable.mdt_bg_light_green_fillet_1xp);
    }

    public final void showWebView(String url) {
        binding.rlMdtWebviewRoot.setVisibility(View.VISIBLE);
        String userAgent = binding.webView.getSettings().getUserAgentString();
        // The contains check appends the app marker only once, so opening the overlay many times
        // does not stack repeated suffixes.
        if (userAgent == null || !userAgent.contains(" ralmerex_APP")) {
            binding.webView.getSettings().setUserAgentString(userAgent + " ralmerex_APP");
        }
        binding.webView.loadUrl(url);
    }

    public class EventClick {
        public EventClick() {
        }

        /**
         * Dispatches on the id of the clicked view. A view whose id matches none of the branches,
         * the agreement checkbox among them, does nothing here.
         */
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.back_iv) {
                MdtDetailsActivity.this.finish();
            } else if (viewId == R.id.tv_team_1) {
                MdtDetailsActivity.this.showGroupDetail(exportGroups.get(0));
                MdtDetailsActivity.this.highlightTab(binding.tvTeam1, binding.tvTeam2);
            } else if (viewId == R.id.tv_team_2) {
                // Index 1 exists only when two or more groups were loaded; with a single group,
                // case 1 hides llTeam2.
                MdtDetailsActivity.this.showGroupDetail(exportGroups.get(1));
                MdtDetailsActivity.this.highlightTab(binding.tvTeam2, binding.tvTeam1);
            } else if (viewId == R.id.tv_buy_protocol) {
                MdtDetailsActivity.this.showWebView("https://m.medapp.example/index.html#/app/help/agreement");
            } else if (viewId == R.id.rl_mdt_webview_root) {
                // Tapping the overlay's root hides the web view again; the loaded page is not
                // cleared.
                binding.rlMdtWebviewRoot.setVisibility(View.GONE);
            } else if (viewId != R.id.checkbox_agreement_no_group) {
                if (viewId == R.id.btn_no_group_next) {
                    if (!binding.checkboxAgreementNoGroup.isChecked()) {
                        MdtDetailsActivity.this.showNormalToast(MdtDetailsActivity.this.getString(R.string.mdt_disease_details_12));
                    } else {
                        // The no-group path needs the agreement checkbox. It sends "poster" with 1
                        // through sendData and then calls exitIsNotHaveMain on the activity stack.
                        MdtDetailsActivity.this.sendData("poster", 1);
                        ActivityStack.getInstance().exitIsNotHaveMain();
                    }
                } else if (viewId == R.id.btn_pay) {
                    if (!binding.cbPayAgreement.isChecked()) {
                        MdtDetailsActivity.this.showNormalToast(MdtDetailsActivity.this.getString(R.string.mdt_disease_details_13));
                    } else {
                        try {
                            // Payment proceeds only while the chosen group's restCount is
                            // above 0. With no group chosen this throws inside this try and is
                            // only logged.
                            if (selectedGroup.getRestCount() <= 0) {
                                MdtDetailsActivity.this.showNormalToast(MdtDetailsActivity.this.getString(R.string.mdt_disease_details_14));
                            } else {
                                // Built from the fields set by showGroupDetail: one unit, a total
                                // price equal to the unit price, and the group's oid. The route
                                // gets jumptype 2 and the group title.
                                MdtPayReq mdtPayReq = new MdtPayReq();
                                mdtPayReq.setAcceptName(userData.getUserInfoDTO().getRealname());
                                mdtPayReq.setUserToken(userData.getUserInfoDTO().getAccessToken());
                                mdtPayReq.setActhcode("123456");
                                mdtPayReq.setOrderPrice(price);
                                mdtPayReq.setAmount(1);
                                mdtPayReq.setTotalPrice(price);
                                mdtPayReq.setMdtGroupId(groupOid);
                                mdtPayReq.setMobile(userData.getUserInfoDTO().getMobile());
                                ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisPayActivity").withSerializable("mdtPayReq",mdtPayReq).withString("title",title).withInt("jumptype",2).navigation();
                            }
                        } catch (Exception e) {
                            Log.e("xx", e.toString());
                        }

                    }
                }
            }
        }
    }

}
