/*
 * Holds the decoded reply for one self-operated order. The TempResponse subclass carries one
 * ResultEntity, and that entity nests the chosen colour, a pickup address, a receiving address and
 * a list of line items. Every type here only holds data: each getter returns exactly the value or
 * reference last passed to its setter, with no copying, validation or derived fields. No call
 * order is needed; a consumer reads getResult() and walks the nested getters, checking each object
 * for null, since unset objects stay null while unset int and double fields read as 0 and 0.0.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Adds only the result property to TempResponse, so all order data is reached through getResult().
 */
public class ResOrder extends TempResponse{

    /**
     * Stays null until setResult runs; getResult never creates a default, so callers must guard
     * against a missing body before reading any order field.
     */
    private ResultEntity result;


    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }



    /**
     * One order with mixed field types. The state and delivery mode are ints, while the pay
     * amount, delivery fee and pay type are Strings, so numeric-looking text must be parsed before
     * any arithmetic or numeric comparison.
     */
    public static class ResultEntity {

        /**
         * Declared as Object, so whatever value is supplied is kept as it arrives; check its
         * runtime type with instanceof before casting, and expect null when it was never set.
         */
        private Object deliverNo;
        /**
         * An unset field reads 0, which matches none of the listed modes, so 0 cannot be told
         * apart from a missing value.
         */
        private int maorDeliveryMode; //配送方式  1自提  2邮寄
        /**
         * Unlike maorDeliveryMode, this code is held as an Object rather than an int, so comparing
         * it against the listed codes needs a type check or a conversion first.
         */
        private Object maorDeliveryType;//配送类型  1优选  2航天
        /**
         * An int here, while the list view in ResponseOreder declares a field of the same name as
         * a String; moving between them needs Integer.parseInt or String.valueOf.
         */
        private int maorId; //自营单据Id
        private String maorNo; //自营单据编号
        /**
         * Kept as text, so adding it to maorDeliveryFee means parsing both first; a null or
         * non-numeric string makes that parse throw.
         */
        private String maorPayAmount; // 支付金额
        private String maorPayDate; // 单据完成支付日期
        /**
         * A String even though the listed codes are digits, so match it with equals("1")-style
         * checks rather than integer comparison.
         */
        private String maorPayTypeId; //支付类型Id  1微信  2支付宝  3google支付  4苹果支付  5银联支付
        private MallOrderColorEntity mallOrderColor; //订单的选购颜色
        /**
         * An int, so state tests are plain integer comparisons; an unset field reads 0, outside
         * the listed range of 1 to 7.
         */
        private int mallOrderState_id;//订单状态Id  1已确认   2待支付   3待备货    4待取货   5已完成  6管理部已签收   7此单退款
        private String maorDeliveryFee; //配送费
        private PickupAddressEntity pickupAddress; //自提地址
        /**
         * The two address references are independent: nothing here ties them to maorDeliveryMode,
         * so either, both or neither may be null.
         */
        private ReceivingAddressEntity receivingAddress; //收货地址
        private String optyName; //操作员名称
        private String maorBuyerMessage;//买家留言
        /**
         * Has no inline note; like the other amounts it is held as a String and is never converted
         * in this class.
         */
        private String maorItegrationAmount;
        /**
         * The list reference is stored as given, so later changes to that list show through the
         * getter; the getter may return null or an empty list, and callers must handle both.
         */
        private List<MallOrderDetailListEntity> mallOrderDetailList;//订单详细列表
        public String getMaorItegrationAmount() {
            return maorItegrationAmount;
        }

        public void setMaorItegrationAmount(String maorItegrationAmount) {
            this.maorItegrationAmount = maorItegrationAmount;
        }

        public MallOrderColorEntity getMallOrderColor() {
            return mallOrderColor;
        }

        public void setMallOrderColor(MallOrderColorEntity mallOrderColor) {
            this.mallOrderColor = mallOrderColor;
        }
        public int getMaorId() {
            return maorId;
        }

        public void setMaorId(int maorId) {
            this.maorId = maorId;
        }

        public String getMaorPayDate() {
            return maorPayDate;
        }

        public void setMaorPayDate(String maorPayDate) {
            this.maorPayDate = maorPayDate;
        }

        public int getMaorDeliveryMode() {
            return maorDeliveryMode;
        }

        public void setMaorDeliveryMode(int maorDeliveryMode) {
            this.maorDeliveryMode = maorDeliveryMode;
        }

        public Object getMaorDeliveryType() {
            return maorDeliveryType;
        }

        public void setMaorDeliveryType(Object maorDeliveryType) {
            this.maorDeliveryType = maorDeliveryType;
        }

        public Object getDeliverNo() {
            return deliverNo;
        }

        public void setDeliverNo(Object deliverNo) {
            this.deliverNo = deliverNo;
        }


        public String getMaorBuyerMessage() {
            return maorBuyerMessage;
        }

        public void setMaorBuyerMessage(String maorBuyerMessage) {
            this.maorBuyerMessage = maorBuyerMessage;
        }

        public String getMaorNo() {
            return maorNo;
        }

        public void setMaorNo(String maorNo) {
            this.maorNo = maorNo;
        }

        public ReceivingAddressEntity getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(ReceivingAddressEntity receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        public String getMaorDeliveryFee() {
            return maorDeliveryFee;
        }

        public void setMaorDeliveryFee(String maorDeliveryFee) {
            this.maorDeliveryFee = maorDeliveryFee;
        }

        public String getMaorPayTypeId() {
            return maorPayTypeId;
        }

        public void setMaorPayTypeId(String maorPayTypeId) {
            this.maorPayTypeId = maorPayTypeId;
        }

        public int getMallOrderState_id() {
            return mallOrderState_id;
        }

        public void setMallOrderState_id(int mallOrderState_id) {
            this.mallOrderState_id = mallOrderState_id;
        }

        public PickupAddressEntity getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(PickupAddressEntity pickupAddress) {
            this.pickupAddress = pickupAddress;
        }

        public String getMaorPayAmount() {
            return maorPayAmount;
        }

        public void setMaorPayAmount(String maorPayAmount) {
            this.maorPayAmount = maorPayAmount;
        }

        public String getOptyName() {
            return optyName;
        }

        public void setOptyName(String optyName) {
            this.optyName = optyName;
        }

        public List<MallOrderDetailListEntity> getMallOrderDetailList() {
            return mallOrderDetailList;
        }

        public void setMallOrderDetailList(List<MallOrderDetailListEntity> mallOrderDetailList) {
            this.mallOrderDetailList = mallOrderDetailList;
        }

        /**
         * One line item. modeCount is an int while the prices are Strings, so two items at "15.50"
         * need the price parsed before multiplying to get 31.00; modeTotalPrice is stored on its
         * own and nothing checks it against count times price.
         */
        public static class MallOrderDetailListEntity {

            private int modeCount; // 数量
            private int modeId; //自营信息自增Id
            private String modePrice; //商品价格
            private String mgooImg; //商品图片
            private String mgooTitle; //商品名称
            private String mgspName; //商品规格 规格
            private String modeTotalPrice; //单个商品总额

            public String getModeTotalPrice() {
                return modeTotalPrice;
            }

            public void setModeTotalPrice(String modeTotalPrice) {
                this.modeTotalPrice = modeTotalPrice;
            }

            public String getMgspName() {
                return mgspName;
            }

            public void setMgspName(String mgspName) {
                this.mgspName = mgspName;
            }

            public int getModeCount() {
                return modeCount;
            }

            public void setModeCount(int modeCount) {
                this.modeCount = modeCount;
            }

            public String getModePrice() {
                return modePrice;
            }

            public void setModePrice(String modePrice) {
                this.modePrice = modePrice;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }

            public int getModeId() {
                return modeId;
            }

            public void setModeId(int modeId) {
                this.modeId = modeId;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }
        }

        /**
         * Coordinates are doubles that default to 0.0 when absent, so a point at 0.0, 0.0 cannot
         * be told from a missing location; pickupDistance is free text and is not computed from
         * them.
         */
        public static class PickupAddressEntity {

            private String pickupDistance; //自提远近
            private double mpadLat; //所在纬度
            private double mpadLng;//所在经度
            private String mpadAddrName; //自提地址

            public String getPickupDistance() {
                return pickupDistance;
            }

            public void setPickupDistance(String pickupDistance) {
                this.pickupDistance = pickupDistance;
            }

            public double getMpadLat() {
                return mpadLat;
            }

            public void setMpadLat(double mpadLat) {
                this.mpadLat = mpadLat;
            }

            public double getMpadLng() {
                return mpadLng;
            }

            public void setMpadLng(double mpadLng) {
                this.mpadLng = mpadLng;
            }

            public String getMpadAddrName() {
                return mpadAddrName;
            }

            public void setMpadAddrName(String mpadAddrName) {
                this.mpadAddrName = mpadAddrName;
            }
        }

        /**
         * Delivery target of the order. msadAddrId is a String while msadId is an int, so the two
         * ids are not interchangeable; latitude and longitude read 0.0 when unset, as in
         * PickupAddressEntity.
         */
        public static class ReceivingAddressEntity {

            private String msadAddrId; // 收货地址id
            private String msadAddrName; // 收货地址
            private String msadDetailedAddr; //收货地址详情
            private int msadId; //用户自增id
            private double msadLat; //收货地址纬度
            private double msadLng; //收货地址经度
            private String msadPhone;//收货人电话
            private String msadReceiverName;//收货人姓名
            /**
             * Stored as received text; no method here derives it from msadLat and msadLng.
             */
            private String shippingDistance; //收货点与本店距离

            public String getMsadAddrName() {
                return msadAddrName;
            }

            public void setMsadAddrName(String msadAddrName) {
                this.msadAddrName = msadAddrName;
            }

            public String getShippingDistance() {
                return shippingDistance;
            }

            public void setShippingDistance(String shippingDistance) {
                this.shippingDistance = shippingDistance;
            }

            public double getMsadLng() {
                return msadLng;
            }

            public void setMsadLng(double msadLng) {
                this.msadLng = msadLng;
            }

            public int getMsadId() {
                return msadId;
            }

            public void setMsadId(int msadId) {
                this.msadId = msadId;
            }

            public String getMsadPhone() {
                return msadPhone;
            }

            public void setMsadPhone(String msadPhone) {
                this.msadPhone = msadPhone;
            }

            public double getMsadLat() {
                return msadLat;
            }

            public void setMsadLat(double msadLat) {
                this.msadLat = msadLat;
            }

            public String getMsadAddrId() {
                return msadAddrId;
            }

            public void setMsadAddrId(String msadAddrId) {
                this.msadAddrId = msadAddrId;
            }

            public String getMsadReceiverName() {
                return msadReceiverName;
            }

            public void setMsadReceiverName(String msadReceiverName) {
                this.msadReceiverName = msadReceiverName;
            }

            public String getMsadDetailedAddr() {
                return msadDetailedAddr;
            }

            public void setMsadDetailedAddr(String msadDetailedAddr) {
                this.msadDetailedAddr = msadDetailedAddr;
            }
        }

        /**
         * Colour choice attached to the order. All three values, including the amount mcolMoney,
         * are Strings, so the amount must be parsed before any arithmetic.
         */
        public static class MallOrderColorEntity {
            /**
             * mallOrderColorNo : 2018100818180391
             * mcolColor : 22
             * mcolMoney : 31.0
             */

            private String mallOrderColorNo;
            /**
             * Held as a String even when it looks numeric, so compare it with equals, not ==,
             * which only tests whether two references are the same object.
             */
            private String mcolColor;
            private String mcolMoney;

            public String getMallOrderColorNo() {
                return mallOrderColorNo;
            }

            public void setMallOrderColorNo(String mallOrderColorNo) {
                this.mallOrderColorNo = mallOrderColorNo;
            }

            public String getMcolColor() {
                return mcolColor;
            }

            public void setMcolColor(String mcolColor) {
                this.mcolColor = mcolColor;
            }

            public String getMcolMoney() {
                return mcolMoney;
            }

            public void setMcolMoney(String mcolMoney) {
                this.mcolMoney = mcolMoney;
            }
        }
    }
}
