/*
 * Shows a fixed list of question-and-answer entries in a vertical list with dividers. The caller
 * picks the list through getInstance, which puts an int into the fragment's arguments. onCreate
 * reads that int back, and setRecyclerView, called from onCreateView, uses it to choose
 * caregiverList, userList or an empty list. Tapping a row flips that entry's isClick flag and
 * redraws every row.
 */
package com.zenlevio.mednetcare.fragments.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.mednetcare.adapters.OtherQuestionRecyclerViewAdapter
import com.zenlevio.mednetcare.data.QuestionData
import com.zenlevio.mednetcare.databinding.FragmentOtherQuestionBinding
import com.zenlevio.mednetcare.utils.WHERE_IS_INSTRUCTION_FROM

class OtherQuestionFragment : Fragment() {
    private lateinit var binding: FragmentOtherQuestionBinding

    /**
     * Stays -1 when there are no arguments or the key is missing, and -1 falls into the else
     * branch, so the screen shows no entries.
     */
    private var whereIsFrom = -1
    //From 0 for caregiver, 1 for user

    private val caregiverList = listOf(
        QuestionData(
            title = "要如何在平台提供照護服務呢?",
            text = "申請成為照護提供者，完成資格審核流程，即可在平台上提供服務。"
        ),

        QuestionData(
            title = "可以指定護時間？",
            text = "可以。成為照護提供者後，在個人頁面設定中，可以設定及調整照護時間。"
        ),

        QuestionData(
            title = "是否可以婉拒付費者的預約？",
            text = "可以，在確認訂單同意前，都可以拒絕或改期。"
        ),

        QuestionData(
            title = "訂單確認後，是否可以臨時取消，或由他人代班服務？",
            text = "不行，訂單確認後，不能任意取消或由其他人進行代班。如經查獲有上述行為，平台方可以扣抵該次服務金額。"
        ),

        QuestionData(
            title = "訂單成立後，可以修改服務時間嗎？",
            text = "若要延長服務時間，可由照護提供者提出加時需求，付費者確認付款後即可延長時間。\n若是要更改服務日期，請連繫平台客服協助處理。"
        ),

        QuestionData(
            title = "如果忘記打卡(上班/下班)會怎麼樣？",
            text = "為避免日後糾紛，請務必確實打卡，若照護提供者忘記打卡，平台將按該筆訂單金額一定比例扣款。"
        ),

        QuestionData(
            title = "服務時間如何規定？",
            text = "預約服務時間，就醫陪診最低3小時，住院照護最低8小時。"
        ),

        QuestionData(
            title = "平台目前提供服務的區域有哪些？",
            text = "目前開放六都縣市，包含：台北市、新北市、桃園市、台中市、台南市及高雄市。"
        )
    )

    /**
     * Three entries, handled the same way as caregiverList.
     */
    private val userList = listOf(
        QuestionData(
            title = "可以幫家人預約嗎？",
            text = "可以，填寫被照護者資料欄位，即可幫家人預約照護服務。"
        ),

        QuestionData(
            title = "預約後，若想修改時間怎麼辦？",
            text = "若要延長服務時間，可由護理人員提出加時需求，付費者確認付款後即可延長時間。若要更改服務日期，請連繫安心家-照護平台客服處理。"
        ),

        QuestionData(
            title = "預約完成後，我會收到什麼通知?",
            text = "預約完成後，護理人員會依據情況選擇接受或拒絕服務，APP會及時通知您媒合的進度及狀況。"
        )
    )



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This is read in onCreate, so the value is set before onCreateView calls
            // setRecyclerView, which depends on it.
            whereIsFrom = it.getInt(WHERE_IS_INSTRUCTION_FROM, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // No container is passed here, so the root is not attached at this point; the framework
        // attaches the view that onCreateView returns.
        binding = FragmentOtherQuestionBinding.inflate(layoutInflater)

        setRecyclerView()


        return binding.root
    }

    private fun setRecyclerView(){

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(),
            DividerItemDecoration.VERTICAL))

        val dataList: List<QuestionData>
        // For example, getInstance(1) shows the three userList entries, and getInstance(5) shows
        // nothing.
        when(whereIsFrom){
            0 -> {
                //Caregiver
                dataList = caregiverList
            }

            1 -> {
                //User
                dataList = userList
            }

            else -> {
                dataList = emptyList()
            }
        }

        // The adapter reports a clicked row as its index, and that index is used directly in
        // dataList. After the flag is flipped, notifyDataSetChanged rebinds every row so the
        // changed item is drawn again.
        binding.recyclerView.adapter = OtherQuestionRecyclerViewAdapter(dataList).apply {
            itemClick = {
                dataList[it].isClick = !dataList[it].isClick
                this.notifyDataSetChanged()
            }
        }

    }


    companion object{
        /**
         * Keeping the value in arguments, not in a field, lets it survive when the system
         * recreates the fragment, because Fragment restores its arguments bundle.
         */
        fun getInstance(whereIsFrom:Int): OtherQuestionFragment {
            return OtherQuestionFragment().apply {
                arguments = bundleOf(
                    WHERE_IS_INSTRUCTION_FROM to whereIsFrom
                )
            }
        }
    }
}
