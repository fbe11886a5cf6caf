/*
 * Shows a car-service page: the stored device ID, three buttons that open the fuel consumption,
 * calculation and phone-number screens, and a vertical list of nine article rows. onCreateView
 * inflates the binding, then onViewCreated runs initView, which wires every listener and fills
 * homeItems before handing the list to HomeAdapter. Tapping a row opens PdfViewActivity with that
 * row's name as the title and a file name chosen by the row's position.
 */
package com.jalsanix.hcsj.page.feature;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.netcheck.KvStore;
import com.jalsanix.hcsj.R;
import com.jalsanix.hcsj.adapter.HomeAdapter;
import com.jalsanix.hcsj.databinding.FragmentCarserviceBinding;
import com.jalsanix.hcsj.model.HomeBean;
import com.jalsanix.hcsj.page.ui.PdfViewActivity;

import java.util.ArrayList;

public class CarServiceFragment extends Fragment {
    /**
     * Set in onCreateView and read throughout initView, so initView must only run after the view
     * has been inflated.
     */
    public FragmentCarserviceBinding binding;

    /**
     * Rows are filled afresh in initView. A row's adapter position is its index here, and the click
     * handler maps that index to a PDF file name.
     */
    public ArrayList<HomeBean> homeItems = new ArrayList<>();

    /**
     * Inflates without attaching to container because the fragment manager adds the returned root
     * view itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCarserviceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * initView runs here rather than in onCreateView so that listeners and the adapter are set
     * once the view hierarchy exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void initView() {
        // Reads the value saved under the key device_id; when nothing is stored the text view
        // shows an empty string.
        String deviceID = KvStore.instance.getString("device_id", "");
        binding.deviceIdText.setText(deviceID);

        binding.oilConsumptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), OilConsumptionActivity.class));
            }
        });

        binding.calculationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CalculationActivity.class));
            }
        });

        binding.phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PhoneActivity.class));
            }
        });

        // Clearing first keeps the list at nine rows when the view is created again, for example
        // on return from the back stack, instead of appending a second set.
        homeItems.clear();
        homeItems.add(new HomeBean(R.mipmap.ic_article_1, "保险法“关于定损的规定主要涉及车辆保险“定损的流程和时间要求", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_2, "车辆出险怎么理赔？需要注意什么？", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_3, "二手车保险怎么买最划算？看这一篇就够了！", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_4, "哪些车险必须买，这几种最推荐，小白须知", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_5, "第二年车险保费怎么计算，会有哪些改变", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_6, "买车第一年车险如何购买？", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_7, "新车车险费率的计算方式解析", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_8, "车险买哪几种险就够了？", "2025-07-16"));
        homeItems.add(new HomeBean(R.mipmap.ic_article_9, "交强险和第三者责任险的区别有哪些？", "2025-07-16"));

        HomeAdapter homeAdapter = new HomeAdapter(getContext(), homeItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener reads homeItems at click time, so the title it sends is the name of the row
        // currently at that index.
        homeAdapter.setItemClickListener(new HomeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), PdfViewActivity.class);
                intent.putExtra("title_name", homeItems.get(position).getName());
                // 按列表位置打开对应的 PDF 文件
                switch (position) {
                    case 0:
                        intent.putExtra("file_name", "bd_pdf1.pdf");
                        break;
                    case 1:
                        intent.putExtra("file_name", "bd_pdf2.pdf");
                        break;
                    case 2:
                        intent.putExtra("file_name", "bd_pdf3.pdf");
                        break;
                    case 3:
                        intent.putExtra("file_name", "bd_pdf4.pdf");
                        break;
                    case 4:
                        intent.putExtra("file_name", "bd_pdf5.pdf");
                        break;
                    case 5:
                        intent.putExtra("file_name", "bd_pdf6.pdf");
                        break;
                    case 6:
                        intent.putExtra("file_name", "bd_pdf7.pdf");
                        break;
                    case 7:
                        intent.putExtra("file_name", "bd_pdf8.pdf");
                        break;
                    case 8:
                        intent.putExtra("file_name", "bd_pdf9.pdf");
                        break;
                }
                // Launched with request code 7, carrying the title_name and file_name extras to
                // PdfViewActivity.
                startActivityForResult(intent, 7);
            }
        });
        binding.recyclerView.setAdapter(homeAdapter);

    }
}
