/*
 * Carries a paged list of orders. ResultEntity holds the paging ints and a source list of
 * SourceEntity, and each SourceEntity nests a pickup address, a shipping address and its line
 * items. The order summary mirrors ResOrder.ResultEntity but stores ids, state, counts and pickup
 * coordinates as Strings, so code shared between the two must convert types. Every class only
 * holds data: getters return the last reference set, lists are not copied, and unset objects stay
 * null.
 */
package solvenia.keji.ling.chen.com.solvenia.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseOreder extends TempResponse{

    /**
     * Null until setResult runs, so a missing result must be checked before the page fields or the
     * source list are read.
     */
    private ResultEntity result;


    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }




    public static class ResultEntity {

        /**
         * An int, so an absent page reads 0; whether numbering starts at 0 or 1 is not fixed in
         * this class.
         */
        private int page; //页数
        /**
         * Has no inline note; it is stored and returned unchanged, and nothing relates it to page,
         * pageSize or size.
         */
        private int pageLength;
        private int pageSize; //每页多少条数据
        /**
         * size and pageSize are separate fields; nothing checks that source holds at most pageSize
         * entries or that size equals source.size().
         */
        private int size;
        /**
         * Stored by reference; the getter can return null, so check it before iterating over the
         * rows.
         */
        private List<SourceEntity> source; //结果

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        /**
         * One row of the list. mallOrderState_id is a String here, so a state test reads like
         * "5".equals(getMallOrderState_id()) rather than the int comparison used in ResOrder.
         */
        public static class SourceEntity {

            /**
             * A String here; passing it where ResOrder expects an int needs Integer.parseInt,
             * which throws NumberFormatException for null or non-digit text.
             */
            private String maorId; //自营单据Id
            private String maorNo; //自营单据编号
            private String mallOrderState_id;//订单状态Id  1已确认   2待支付  3待备货   4待取货   5已完成  6管理部已签收  7此单退款
            private PickupAddressEntity pickupAddress; //自提
            /**
             * The two address objects are independent; this class does not tie them to a delivery
             * mode, so either may be null.
             */
            private MallShippingAddressEntity mallShippingAddress; //邮寄
            private List<MallOrderDetailListEntity> mallOrderDetailList;

            public String getMaorNo() {
                return maorNo;
            }

            public void setMaorNo(String maorNo) {
                this.maorNo = maorNo;
            }

            public String getMaorId() {
                return maorId;
            }

            public void setMaorId(String maorId) {
                this.maorId = maorId;
            }

            public String getMallOrderState_id() {
                return mallOrderState_id;
            }

            public void setMallOrderState_id(String mallOrderState_id) {
                this.mallOrderState_id = mallOrderState_id;
            }

            public PickupAddressEntity getPickupAddress() {
                return pickupAddress;
            }

            public void setPickupAddress(PickupAddressEntity pickupAddress) {
                this.pickupAddress = pickupAddress;
            }

            public MallShippingAddressEntity getMallShippingAddress() {
                return mallShippingAddress;
            }

            public void setMallShippingAddress(MallShippingAddressEntity mallShippingAddress) {
                this.mallShippingAddress = mallShippingAddress;
            }

            public List<MallOrderDetailListEntity> getMallOrderDetailList() {
                return mallOrderDetailList;
            }

            public void setMallOrderDetailList(List<MallOrderDetailListEntity> mallOrderDetailList) {
                this.mallOrderDetailList = mallOrderDetailList;
            }

            /**
             * Unlike the ResOrder pickup address, latitude and longitude are Strings here, so map
             * or distance code must parse them, and Double.parseDouble throws on null or malformed
             * text; this shape also adds mpadPhone.
             */
            public static class PickupAddressEntity {

                private String pickupDistance; //自提远近
                private String mpadLat; //所在纬度
                private String mpadLng;//所在经度
                private String mpadAddrName; //自提地址
                private String mpadPhone; //自提点电话

                public String getMpadPhone() {
                    return mpadPhone;
                }

                public void setMpadPhone(String mpadPhone) {
                    this.mpadPhone = mpadPhone;
                }

                public String getPickupDistance() {
                    return pickupDistance;
                }

                public void setPickupDistance(String pickupDistance) {
                    this.pickupDistance = pickupDistance;
                }

                public String getMpadLat() {
                    return mpadLat;
                }

                public void setMpadLat(String mpadLat) {
                    this.mpadLat = mpadLat;
                }

                public String getMpadLng() {
                    return mpadLng;
                }

                public void setMpadLng(String mpadLng) {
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
             * Coordinates here are doubles again and read 0.0 when absent. The latitude field is
             * named mpadLat while longitude is msadLng, so each must be reached by exactly that
             * name. This shape has no receiver name or phone, unlike
             * ResOrder.ReceivingAddressEntity.
             */
            public static class MallShippingAddressEntity {

                private double mpadLat;
                private String msadAddrName; // 收货地址
                private String msadDetailedAddr; //收货地址详情
                private double msadLng; //收货地址经度
                /**
                 * Text as received; it is not derived from the coordinates.
                 */
                private String shippingDistance; //收货点与本店距离

                public String getShippingDistance() {
                    return shippingDistance;
                }

                public void setShippingDistance(String shippingDistance) {
                    this.shippingDistance = shippingDistance;
                }

                public double getMpadLat() {
                    return mpadLat;
                }

                public void setMpadLat(double mpadLat) {
                    this.mpadLat = mpadLat;
                }

                public double getMsadLng() {
                    return msadLng;
                }

                public void setMsadLng(double msadLng) {
                    this.msadLng = msadLng;
                }

                public String getMsadAddrName() {
                    return msadAddrName;
                }

                public void setMsadAddrName(String msadAddrName) {
                    this.msadAddrName = msadAddrName;
                }

                public String getMsadDetailedAddr() {
                    return msadDetailedAddr;
                }

                public void setMsadDetailedAddr(String msadDetailedAddr) {
                    this.msadDetailedAddr = msadDetailedAddr;
                }
            }

            /**
             * Line item with every value as a String, including modeCount; multiplying count by
             * price needs both parsed, for example "3" and "9.90" give 29.70, and nothing checks
             * that result against modeTotalPrice.
             */
            public static class MallOrderDetailListEntity {

                /**
                 * A String here but an int in ResOrder's line item, so display code shared by both
                 * must convert one way or the other.
                 */
                private String modeCount; // 数量
                private String modeId; //自营信息自增Id
                private String modePrice; //商品价格
                private String mgooImg; //商品图片
                private String mgooTitle; //商品名称
                private String mgspName; //商品规格 规格
                /**
                 * Has no inline note; it is held as text and never recomputed from modeCount and
                 * modePrice.
                 */
                private String modeTotalPrice;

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

                public String getModeCount() {
                    return modeCount;
                }

                public void setModeCount(String modeCount) {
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

                public String getModeId() {
                    return modeId;
                }

                public void setModeId(String modeId) {
                    this.modeId = modeId;
                }

                public String getMgooImg() {
                    return mgooImg;
                }

                public void setMgooImg(String mgooImg) {
                    this.mgooImg = mgooImg;
                }
            }
        }
    }
}
