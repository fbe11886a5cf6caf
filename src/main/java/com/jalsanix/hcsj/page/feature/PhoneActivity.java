/*
 * Lists insurer and roadside-rescue phone numbers in two tabbed lists, with three emergency
 * buttons, and opens the system dialer with the chosen number filled in. onCreate applies the
 * status-bar style, inflates the layout and logs an open event, then initViews wires the tabs,
 * both adapters and the buttons. Every click ends in dial, which only hands the number to a dialer
 * app and does not place the call itself.
 */
package com.jalsanix.hcsj.page.feature;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsanix.hcsj.adapter.PhoneAdapter;
import com.jalsanix.hcsj.databinding.FragmentPhoneBinding;
import com.jalsanix.hcsj.model.PhoneBean;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import ads.AdHelper;

import java.util.ArrayList;

public class PhoneActivity extends AppCompatActivity {


    public FragmentPhoneBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        binding = FragmentPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdHelper.INSTANCE.trackEvent(this, "detailOpenInsert");

        initViews();
        initEmpty();
    }

    public final void initViews() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registered before the tabs are added, so when the first tab is added and selected
        // automatically this callback already runs and shows the insurance list while hiding the
        // rescue list.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only two tabs are added, so any position other than 0 is the rescue tab at
                // position 1.
                if (position == 0) {
                    binding.insuranceRecyclerView.setVisibility(View.VISIBLE);
                    binding.rescueRecyclerView.setVisibility(View.GONE);
                } else {
                    binding.insuranceRecyclerView.setVisibility(View.GONE);
                    binding.rescueRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("保险公司"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("道路救援"));

        ArrayList<PhoneBean> insuranceList = new ArrayList<>();
        insuranceList.add(new PhoneBean("平安保险", "95512"));
        insuranceList.add(new PhoneBean("人寿保险", "95519"));
        insuranceList.add(new PhoneBean("太平洋保险", "95500"));
        insuranceList.add(new PhoneBean("天安保险", "95505"));
        insuranceList.add(new PhoneBean("中华财险", "95585"));
        insuranceList.add(new PhoneBean("大地保险", "95590"));
        insuranceList.add(new PhoneBean("阳光保险", "95510"));

        ArrayList<PhoneBean> rescueList = new ArrayList<>();
        rescueList.add(new PhoneBean("平安车险免费救援", "95511"));
        rescueList.add(new PhoneBean("太平洋车险免费救援", "95500"));
        rescueList.add(new PhoneBean("人保车险免费救援", "95518"));
        rescueList.add(new PhoneBean("大陆汽车免费救援", "400-818-1010"));
        rescueList.add(new PhoneBean("中石化免费救援", "95105988"));
        rescueList.add(new PhoneBean("中联车盟道路救援", "400-818-8208"));

        binding.insuranceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PhoneAdapter insuranceAdapter = new PhoneAdapter(this, insuranceList);
        binding.insuranceRecyclerView.setAdapter(insuranceAdapter);
        // Looks the clicked position up in insuranceList, the list the adapter was built from;
        // rescueAdapter below does the same with rescueList.
        insuranceAdapter.setItemClickListener(position -> dialInsurance(insuranceList, position));

        binding.rescueRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PhoneAdapter rescueAdapter = new PhoneAdapter(this, rescueList);
        binding.rescueRecyclerView.setAdapter(rescueAdapter);
        rescueAdapter.setItemClickListener(position -> dialRescue(rescueList, position));


        binding.policeButton.setOnClickListener(this::dialPolice);
        binding.trafficPoliceButton.setOnClickListener(this::dialTrafficPolice);
        binding.ambulanceButton.setOnClickListener(this::dialAmbulance);

    }

    private void dialInsurance(ArrayList<PhoneBean> list, int position) {
        dial(list.get(position).getPhone());
    }

    private void dialRescue(ArrayList<PhoneBean> list, int position) {
        dial(list.get(position).getPhone());
    }

    private void dialAmbulance(View v) {
        dial("120");
    }

    private void dialTrafficPolice(View v) {
        dial("122");
    }

    private void dialPolice(View v) {
        dial("110");
    }

    public final void initEmpty() {
    }


    /**
     * ACTION_DIAL with a tel: URI pre-fills the number without needing the CALL_PHONE permission;
     * if no installed app handles it, resolveActivity returns null and the tap does nothing.
     */
    public final void dial(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

}
